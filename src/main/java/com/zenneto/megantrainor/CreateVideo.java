package com.zenneto.megantrainor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

public class CreateVideo extends AppCompatActivity {

    private String artist;
    private String judul;
    private AdView mAdView;

    private WebView webView;
    // The search address that the artist and title follow; CreateMusic sets its own.
    int url = R.string.urlvideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_video_view);

        webView = (WebView) findViewById(R.id.createvideo);
        webView.getSettings().setJavaScriptEnabled(true);
        // This page is replaced by the second loadUrl call at the end of onCreate.
        webView.loadUrl(getString(url));

        artist = getResources().getString(R.string.artis);
        // With url U, artis "A" and extra judul "B", this loads U + "A - B". With no extras
        // it loads U + "A", and with extras but no "judul" it appends " - null".
        judul = getString(url) + artist;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            judul = judul + " - " + extras.getString("judul");
        }
        webView.loadUrl(judul);
    }
}
