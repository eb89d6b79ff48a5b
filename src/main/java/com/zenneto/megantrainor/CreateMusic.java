package com.zenneto.megantrainor;

/**
 * The artist's music: CreateVideo's screen on the music search address, titled by the extra
 * "judul" when it is given.
 */
public class CreateMusic extends CreateVideo {

    public CreateMusic() {
        url = R.string.urlmusic;
    }
}
