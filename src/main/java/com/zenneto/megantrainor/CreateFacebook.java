package com.zenneto.megantrainor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * The artist's page on a social site, shown in a WebView; CreateInstagram and CreateTwiter set
 * their own address.
 */
public class CreateFacebook extends AppCompatActivity {

    int url = R.string.urlfacebook;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_video_view);

        webView = findViewById(R.id.createvideo);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getString(url));
    }
}
