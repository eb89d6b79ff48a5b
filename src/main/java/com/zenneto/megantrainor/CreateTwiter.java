package com.zenneto.megantrainor;

/**
 * The artist's page on Twitter, in CreateFacebook's screen.
 */
public class CreateTwiter extends CreateFacebook {

    public CreateTwiter() {
        url = R.string.urltwitter;
    }
}
