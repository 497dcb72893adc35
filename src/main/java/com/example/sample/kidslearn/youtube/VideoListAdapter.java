/*
 * Binds VideoItem rows to a list and, on tap, opens the YouTube standalone player on this
 * adapter's playlist at the tapped position, sometimes after an interstitial ad. The constructor
 * starts loading the ad so it may be ready by the first tap. getView reuses row views through a
 * ViewHolder kept as each view's tag and loads thumbnails with Glide. A static counter in
 * AdCounter decides when the ad is due, and launchWithAd holds the player back until the ad
 * closes.
 */
package com.example.sample.kidslearn.youtube;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.example.sample.kidslearn.AdCounter;
import com.example.sample.kidslearn.AppFonts;
import com.example.sample.kidslearn.AppUtils;
import com.example.sample.kidslearn.DataStore;
import com.example.sample.kidslearn.youtube.helper.VideoItem;

import java.util.List;

import youtube.kids.app.R;

public class VideoListAdapter extends BaseAdapter {

	List<VideoItem> videos;
	Context context;

	private InterstitialAd interstitialAd;

	/**
	 * Static, so each new adapter replaces the inflater that every instance uses.
	 */
	private static LayoutInflater inflater;

	VideoItem currentVideo;
	DataStore cache;

	/**
	 * One holder field serves every row and is valid only for the row bound in the current getView
	 * call.
	 */
	ViewHolder holder;
	String playlistId;
	String playlistTitle;

	public VideoListAdapter(Context context, List<VideoItem> videos,
							String playlistId,String playlistTitle) {

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.context = context;
		cache = new DataStore(context);
		this.videos = videos;
		this.playlistId = playlistId;
		this.playlistTitle =playlistTitle;
		Log.i("Alpha ", "getCount2" + this.videos.size());

		this.interstitialAd = new InterstitialAd(context);
		this.interstitialAd.setAdUnitId(context.getString(R.string.ad_ineter_id));
		AppUtils.loadInterstitial(interstitialAd);

	}

	private class ViewHolder {

		ImageView thumbnailView;

		TextView viewsView;

		TextView titleView;

        ProgressBar progressBar;
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.i("Alpha ", "getView() + position : " + position);

		// A recycled view already carries its holder in its tag, so the findViewById lookups and
		// font setup run once per inflated row.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = inflater.inflate(R.layout.crow_youtubelist_single,
					parent, false);


            holder.titleView = (TextView) convertView
					.findViewById(R.id.tvYTitle);

            holder.titleView.setTypeface(AppFonts.regular);

			holder.thumbnailView = (ImageView) convertView
					.findViewById(R.id.ivYoutube);

			holder.viewsView = (TextView) convertView
					.findViewById(R.id.tvViews);
            holder.viewsView.setTypeface(AppFonts.light);

            holder.progressBar =
                    (ProgressBar) convertView.findViewById(R.id.progressbr);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		currentVideo = videos.get(position);

		holder.titleView.setText(currentVideo.getTitle());
		holder.viewsView.setText(currentVideo.getPublishedDate());
        Log.i("ysh", "ylist: " + currentVideo.getThumbnailUrl());

		Glide
				.with(context)
				.load(currentVideo.getThumbnailUrl())
				.placeholder(R.mipmap.ic_launcher)

				.centerCrop()
				.crossFade()
				.into(holder.thumbnailView);

		// A new listener is set on each bind, replacing the recycled view's old one so that it
		// uses this row's position.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The counter is static, so its parity carries across every list: click 1 plays at
				// once, click 2 shows the ad if it has loaded, and click 3 plays at once.
				AdCounter.clickCount++;
				// The Context must be an Activity for this cast; the player starts at the tapped
				// index at time 0, with autoplay on and lightbox mode off.
				Intent launchIntent = YouTubeStandalonePlayer.createPlaylistIntent((Activity) context,
						"YOUR_YOUTUBE_API_KEY",
						playlistId, position, 0, true, false);

				// The interstitial is shown on every second click once it has loaded.
				if (interstitialAd.isLoaded() && (AdCounter.clickCount)%2==0) {
					AppUtils.showInterstitial(interstitialAd);
					launchWithAd(launchIntent);
				} else {

					context.startActivity(launchIntent);

				}

			}
		});

		return convertView;

	}

	private void launchWithAd(final Intent intent) {
		// The player starts only from onAdClosed, and the ad is reloaded there so that a later
		// even click can show it again.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				AppUtils.loadInterstitial(interstitialAd);
				context.startActivity(intent);
			}
		});
	}

}
