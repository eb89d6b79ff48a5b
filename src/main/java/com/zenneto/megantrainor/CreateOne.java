/*
 * Builds the song list. A background task pairs each entry of the song_titles string array with
 * the entry at the same index in asset_src and stores each pair as a map under DJUDUL and ASSET.
 * onPostExecute then hands the list to CreateLisview for the list view and dismisses the progress
 * dialog shown meanwhile. onCreate also loads a banner ad and wires three buttons that open
 * CreateMusic, CreateVideo and CreateInstagram without extras, and with no extras CreateVideo
 * searches for the artist name alone.
 */
package com.zenneto.megantrainor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class CreateOne extends AppCompatActivity {
    ListView viewlist;
    ArrayList<HashMap<String, String>> arraylist;
    ProgressDialog dProgressDialog;

    String text[], asset_main[];
    CreateLisview listadapter;

    /**
     * These keys are shared with CreateLisview, which reads each row's title and asset path
     * through them.
     */
    public static String DJUDUL = "text";
    public static String ASSET = "asset";

    private AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_one);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Button CreateMusic = findViewById(R.id.CreateMusic);
        CreateMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent createmusic = new Intent(CreateOne.this, CreateMusic.class);
                startActivity(createmusic);
            }
        });

        Button CreateVideo = findViewById(R.id.CreateVideo);
        CreateVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent createvideo = new Intent(CreateOne.this, CreateVideo.class);
                startActivity(createvideo);
            }
        });

        Button CreateInstagram = findViewById(R.id.CreateInstagram);
        CreateInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent createinstagram = new Intent(CreateOne.this, CreateInstagram.class);
                startActivity(createinstagram);
            }
        });

        // Started last, after the ad and buttons are set up, and the list view is filled only when
        // the task ends.
        new RecentSong().execute();
    }

    private class RecentSong extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Progressdialog start loading data
            dProgressDialog = new ProgressDialog(CreateOne.this);
            dProgressDialog.setIndeterminate(false);
            dProgressDialog.setMessage("Loading...");
            dProgressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Create an array
            arraylist = new ArrayList<HashMap<String, String>>();
            // Read song titles and asset paths from resources
            text = getResources().getStringArray(R.array.song_titles);
            asset_main = getResources().getStringArray(R.array.asset_src);

            // Runs once per title, so asset_src needs at least as many entries. With 3 titles,
            // entries 0 to 2 of both arrays are paired, a shorter asset_src throws at its first
            // missing index, and extra assets are ignored.
            for (int i = 0; i < text.length; i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(CreateOne.DJUDUL, text[i]);
                map.put(CreateOne.ASSET, asset_main[i]);
                arraylist.add(map);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void args) {
            super.onPostExecute(args);
            // Locate the listview
            viewlist = findViewById(R.id.listview);

            // pasing array ke kelas listviewadapter
            listadapter = new CreateLisview(CreateOne.this, arraylist);

            // Memasang array tanpa gambar ke listview
            viewlist.setAdapter(listadapter);

            dProgressDialog.dismiss();
        }
    }
}
