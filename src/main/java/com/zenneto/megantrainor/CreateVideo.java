package com.zenneto.megantrainor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

public class CreateVideo extends AppCompatActivity {

    private String artist;
    private String searchUrl;
    private AdView mAdView;

    private WebView webView;
    // The search address that the artist and title follow; CreateMusic sets its own.
    int url = R.string.urlvideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_video_view);

        webView = findViewById(R.id.createvideo);
        webView.getSettings().setJavaScriptEnabled(true);
        // This page is replaced by the second loadUrl call at the end of onCreate.
        webView.loadUrl(getString(url));

        artist = getResources().getString(R.string.artis);
        // With url U, artis "A" and extra judul "B", this loads U + "A - B". With no extras
        // it loads U + "A", and with extras but no "judul" it appends " - null".
        searchUrl = getString(url) + artist;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            searchUrl = searchUrl + " - " + extras.getString("judul");
        }
        webView.loadUrl(searchUrl);
    }
}
