package com.zenneto.megantrainor;

/**
 * The artist's page on Instagram, in CreateFacebook's screen.
 */
public class CreateInstagram extends CreateFacebook {

    public CreateInstagram() {
        url = R.string.urlinstagram;
    }
}
