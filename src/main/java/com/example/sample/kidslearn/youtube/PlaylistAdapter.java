/*
 * Lists a channel's playlists, one row per ChannelItem, showing its title, view text and medium
 * thumbnail loaded with Glide. Rows are recycled through a ViewHolder kept as the view's tag.
 * Tapping a row builds a PlaylistFragment with the item's playlistId and title and passes it to
 * HomeActivity.showFragment. That method counts the click and may show an interstitial before
 * swapping the screen.
 */
package com.example.sample.kidslearn.youtube;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.sample.kidslearn.AppFonts;
import com.example.sample.kidslearn.DataStore;
import com.example.sample.kidslearn.youtube.model.ChannelItem;

import java.util.List;

import youtube.kids.app.R;

public class PlaylistAdapter extends BaseAdapter {
    /**
     * Static, so the inflater from the most recently constructed adapter serves every instance.
     */
    private static LayoutInflater inflater = null;
    Context context;
    /**
     * A single holder field is shared by all rows, and getView reassigns it before each use.
     */
    ViewHolder holder;
    DataStore prefs;
    List<ChannelItem> items;
    String channelId;
    String channelName;
    /**
     * Holds the last item bound by getView. onClick reads items.get(position) again instead of
     * using this field, because later getView calls overwrite it.
     */
    ChannelItem selected;

    /**
     * Constructor
     */
    public PlaylistAdapter(Context context, List<ChannelItem> items, String channelId, String channelName) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.prefs = new DataStore(context);
        this.items = items;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.i("Alpha ", "getView() + position : " + position);
        View vi = convertView;
        // A null convertView means the row is new and must be inflated and tagged. Otherwise the
        // tagged holder is reused and only the data is rebound.
        if (vi == null) {
            holder = new ViewHolder();
            vi = inflater.inflate(R.layout.crow_youtubelist_single, parent, false);


            holder.title = (TextView) vi.findViewById(R.id.tvYTitle);
            // The AppFonts fields are filled when HomeActivity constructs AppFonts in onCreate,
            // before it shows any fragment.
            holder.title.setTypeface(AppFonts.regular);
            holder.thumbnail = (ImageView) vi.findViewById(R.id.ivYoutube);
            holder.views = (TextView) vi.findViewById(R.id.tvViews);
            holder.views.setTypeface(AppFonts.light);
            holder.progressBar = (ProgressBar) vi.findViewById(R.id.progressbr);

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }


        selected = items.get(position);
        holder.title.setText(selected.getSnippet().getTitle());

        holder.views.setText(selected.getSnippet().getViews());
        // Logs the default-size thumbnail URL, while the load below uses the medium-size one.
        Log.i("ysh", "" + selected.getSnippet().getThumbnails().getDefault().getUrl());

        // The launcher icon is shown until the image arrives, and crossFade fades the loaded image
        // in.
        Glide.with(context)
                .load(selected.getSnippet().getThumbnails().getMedium().getUrl())
                .placeholder(R.mipmap.ic_launcher)
                .crossFade()
                .into(holder.thumbnail);
        // A new listener is set on every bind, so a recycled row always opens the item at its
        // current position.
        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = items.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("playlistId", selected.getPlaylistId());
                bundle.putString("title", selected.getSnippet().getTitle());
                PlaylistFragment fragment = new PlaylistFragment();
                fragment.setArguments(bundle);
                // On every second click with an interstitial loaded, showFragment shows the ad and
                // replaces the fragment only after the ad closes. Passing true adds the playlist
                // page to the back stack.
                HomeActivity.showFragment(fragment, "iof", true);
            }
        });
        return vi;
    }

    private class ViewHolder {
        private TextView title;
        private ImageView thumbnail;
        private TextView views;
        ProgressBar progressBar;
    }
}
