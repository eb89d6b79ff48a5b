package com.zenneto.megantrainor;

/**
 * The artist's music: CreateVideo's screen on the music search address, which searches for the
 * artist and, when it is given, the extra "judul".
 */
public class CreateMusic extends CreateVideo {

    public CreateMusic() {
        url = R.string.urlmusic;
    }
}
