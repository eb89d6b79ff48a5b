/*
 * Turns a list of title/asset maps into list rows. Each row shows its map's title, and tapping the
 * row opens CreateLyrics with that map's asset path and title as extras. getView inflates a new
 * row on each call and binds the click to the row's position.
 */
package com.zenneto.megantrainor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CreateLisview extends BaseAdapter {

    ArrayList<HashMap<String, String>> data;
    Context context;
    LayoutInflater inflater;
    /**
     * Shared by getView and every row's click handler and overwritten on each call, so it holds
     * whichever row was bound or clicked last.
     */
    HashMap<String, String> resultp = new HashMap<String, String>();

    public CreateLisview(Context context,
                         ArrayList<HashMap<String, String>> arraylist) {
        this.context = context;
        data = arraylist;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.create_listview, parent, false);

        resultp = data.get(position);

        TextView texts = itemView.findViewById(R.id.createteks);

        texts.setText(resultp.get(CreateOne.DJUDUL));

        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Re-read by position because resultp may hold another row by the time of the
                // click.
                resultp = data.get(position);
                Intent i = new Intent(context, CreateLyrics.class);
                i.putExtra("assetlirik", resultp.get(CreateOne.ASSET));
                i.putExtra("text", resultp.get(CreateOne.DJUDUL));

                context.startActivity(i);
            }
        });

        return itemView;
    }
}
