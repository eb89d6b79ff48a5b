/*
 * Shows one song's lyrics. The title and asset path come in as extras, the asset is read on a
 * background thread into lirik, and a progress dialog covers the read until onPostExecute puts the
 * text in the view. A banner ad is loaded, and the buttons open other screens, start CreateMusic
 * with the title, toggle a favourite flag in the default shared preferences, or share the title
 * and lyrics through a chooser. lirik is shared between the read task and the share button, so
 * sharing before the read ends sends a null text.
 */
package com.zenneto.megantrainor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class CreateLyrics extends AppCompatActivity {
    private ImageButton createplay, createfav, createshare;
    public String judul, asset_path;
    private TextView sLirik;
    private AdView mAdView;
    ProgressDialog mProgressDialog;
    /**
     * Written on the background thread in doInBackground and read on the main thread by
     * onPostExecute and the share button.
     */
    public String lirik;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.create_lyrics);
        Bundle extras = getIntent().getExtras();
        // With no extras, judul and asset_path stay null, and the asset open below fails.
        if (extras != null) {
            judul = extras.getString("text");
            asset_path = extras.getString("assetlirik");
        }

        setTitle(judul);

        sLirik = findViewById(R.id.lyrics);

        // onPreExecute runs inside execute on this thread, so the dialog is shown before the rest
        // of onCreate runs.
        new ContentLirik().execute();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        createplay = findViewById(R.id.createplay);
        createfav = findViewById(R.id.createfav);
        createshare = findViewById(R.id.createshare);

        Button CreateFacebook = findViewById(R.id.CreateFacebook);
        CreateFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent createfacebook = new Intent(CreateLyrics.this, CreateFacebook.class);
                startActivity(createfacebook);
            }
        });

        Button CreateInstagram = findViewById(R.id.CreateInstagram);
        CreateInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent createinstagram = new Intent(CreateLyrics.this, CreateInstagram.class);
                startActivity(createinstagram);
            }
        });

        Button CreateTwiter = findViewById(R.id.CreateTwiter);
        CreateTwiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent createtwiter = new Intent(CreateLyrics.this, CreateTwiter.class);
                startActivity(createtwiter);
            }
        });

        createplay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent musik = new Intent(getApplicationContext(),
                        CreateMusic.class);

                // CreateMusic gets the title under the key "judul", not under the "text" key this
                // screen received it with.
                musik.putExtra("judul", judul);
                startActivity(musik);
            }
        });

        // A favourite is remembered under its title and shown by the button's selected state.
        final SharedPreferences favorit = PreferenceManager.getDefaultSharedPreferences(this);
        // Titles never toggled read as false. The key is the title itself, so songs with equal
        // titles share one flag.
        createfav.setSelected(favorit.getBoolean(judul, false));
        createfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createfav.setSelected(!createfav.isSelected());
                // The new selected state is written after the toggle, and apply saves it in the
                // background without blocking the click.
                favorit.edit().putBoolean(judul, createfav.isSelected()).apply();
            }
        });
        createshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, judul);
                share.putExtra(Intent.EXTRA_TEXT, lirik);
                startActivity(Intent.createChooser(share, "Share"));
            }
        });

    }

    private class ContentLirik extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Progressdialog start loading data
            mProgressDialog = new ProgressDialog(CreateLyrics.this);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                //Open the raw text in an input stream
                InputStream is = CreateLyrics.this.getAssets().open(asset_path);
                // The buffer is sized by available() and filled by one read call, and new String
                // then decodes the bytes with the platform's default charset.
                int size = is.available();

                //read the data to byte buffer
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                lirik = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // set view to layout
            sLirik.setText(lirik);

            // Dismiss progressdialog
            mProgressDialog.dismiss();

        }

    }

}
