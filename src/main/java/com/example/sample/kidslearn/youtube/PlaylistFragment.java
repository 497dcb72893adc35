/*
 * Lists the videos of one playlist, using the same cache-or-fetch flow as the channel playlists
 * screen but a stricter staleness rule and hand-written JSON parsing. onCreate creates the
 * DataStore first. onCreateView reads the playlist ID and title from the arguments and calls
 * loadVideos when cached JSON exists or the network is up. loadVideos either reuses the JSON
 * stored under the playlist ID or requests the playlistItems endpoint, storing the reply and the
 * day before calling showVideos. showVideos turns each kept item's snippet into a VideoItem and
 * binds a VideoListAdapter.
 */
package com.example.sample.kidslearn.youtube;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.sample.kidslearn.AppUtils;
import com.example.sample.kidslearn.DataStore;
import com.example.sample.kidslearn.youtube.helper.VideoItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import youtube.kids.app.R;

public class PlaylistFragment extends Fragment {


    private static final String KEY_PLAYLISTID = "playlistId";
    private String playlistId;
    private String playlistTitle;
    ListView listView;
    VideoListAdapter adapter;

    private View rootView;

    Context appContext;
    Activity hostActivity;


    public static String apiKey;

    DataStore cache;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {


        setRetainInstance(true);

        rootView = inflater.inflate(youtube.kids.app.R.layout.fragment_youtube_list,
                container, false);

        appContext = getActivity();


        listView = (ListView) rootView.findViewById(youtube.kids.app.R.id.lvYoutube);


        final Bundle arguments = getArguments();

        // The keys "playlistId" and "title" must match the ones the caller puts in the arguments;
        // without arguments the ID stays null and is still used as the cache key.
        if (arguments != null) {
            apiKey = "YOUR_YOUTUBE_API_KEY";
            playlistId = arguments.getString(KEY_PLAYLISTID);
            playlistTitle = arguments.getString("title");
        }
        HomeActivity.activity.getSupportActionBar().setTitle(playlistTitle);

        // With cached data, loadVideos handles the offline case by showing the stored JSON; with
        // none, an offline visit leaves the list empty apart from the toast.
        if(cache.hasKey(playlistId)){

            loadVideos();

        }else {
            if (AppUtils.isNetworkAvailable(appContext)) {
                loadVideos();
            } else {
                Toast.makeText(appContext, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
            }
        }

        return rootView;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
        setHasOptionsMenu(true);
        cache = new DataStore(getActivity());

    }


    private void loadVideos() {

        // Only the first 50 items of the playlist are requested, since no page token is sent.
        final String videosUrl = AppUtils.getApiBase() + "playlistItems?" +
                "part=snippet"+"&playlistId="+playlistId+"&maxResults=50&key="+apiKey;
        Log.i("youtube", "url:" + videosUrl.substring(0, videosUrl.indexOf("&key=")));

        StringRequest jsonRequest = new StringRequest(Request.Method.GET, videosUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                AppUtils.hideProgress();
                try {

                    // The reply must be cached before showVideos runs, because showVideos parses
                    // the cached copy rather than its argument.
                    cache.putString(playlistId, response);
                    cache.putString(playlistId + "date", AppUtils.getTodayDate(appContext));
                    showVideos(response);

                } catch (Exception e) {
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                AppUtils.hideProgress();

                Toast.makeText(appContext, error.getMessage(), Toast.LENGTH_LONG).show();
            }

        });

        // Sets a 110000 ms timeout with one retry.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(110000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Cached data is reused until its stored date is behind today's value.
        if (cache.hasKey(playlistId)) {
            String storedDate = cache.getStringOrDefault(playlistId + "date");
            String dateofToday = AppUtils.getTodayDate(appContext);
            // Unlike the channel screen there is no 30-step margin: a stored 100 refetches as soon
            // as today reaches 101.
            int expiry = Integer.parseInt(storedDate);
            int today = Integer.parseInt(dateofToday);
            if (expiry < today) {
                Log.i("youtube", "date is old:" + storedDate + "   todays date:" + dateofToday);
                // The date moves forward only when the fetch succeeds. Offline, the old videos
                // are shown.
                if (AppUtils.isNetworkAvailable(appContext)) {
                    AppUtils.showProgress(getActivity(), "Loading....");
                    Volley.newRequestQueue(appContext).add(jsonRequest);
                } else {
                    Toast.makeText(appContext, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
                    showVideos(cache.getString(playlistId));
                }
            } else {
                showVideos(cache.getString(playlistId));

            }


        } else {
            Log.i("youtube", "data is not present");
            // Writing the date before the request means a failed first fetch leaves a date but no
            // JSON, so the next visit takes this branch again.
            cache.putString(playlistId + "date", AppUtils.getTodayDate(appContext));
            if (AppUtils.isNetworkAvailable(appContext)) {
                AppUtils.showProgress(getActivity(), "Loading....");
                Volley.newRequestQueue(appContext).add(jsonRequest);
            } else {
                Toast.makeText(appContext, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showVideos(String response) {
        JSONObject jsonResponse;

        // The argument only decides whether to parse; the JSON actually parsed is the copy stored
        // under playlistId, which every caller in this class writes or reads just before.
        if (!response.equals("")) {
            try {

                String cachedResponse = cache.getStringOrDefault(playlistId);

                jsonResponse = new JSONObject(cachedResponse);

                Log.i("youtube","response  found:"+cachedResponse);


                ArrayList< VideoItem> fullList= new ArrayList<>();


                // Without an items array no adapter is set, and the list keeps whatever it showed
                // before.
                if (jsonResponse.has("items")) {

                    JSONArray jsonArrayobject = jsonResponse.optJSONArray("items");
                    Log.i("youtube", "jsonArrayobject.length():"+jsonArrayobject.length() + "");


                    for (int i = 0; i < jsonArrayobject.length(); i++) {
                        // getJSONObject and getString throw when a field is missing. That ends the
                        // whole loop, and no adapter is set; the error is logged and shown.
                        JSONObject snippet = jsonArrayobject.getJSONObject(i)
                                .getJSONObject("snippet");


                        String videoTitle = snippet.getString("title");
                        String publishedTime = snippet.getString("publishedAt");
                        String channelTitle = snippet.getString("channelTitle");


                        // Items whose title contains "Private video" are skipped before their
                        // resourceId and thumbnails are read.
                        if (!videoTitle.contains("Private video")) {

                            // optJSONObject returns null for a missing object, so a missing
                            // resourceId or medium thumbnail causes a NullPointerException that
                            // the outer catch reports.
                            String videoId = snippet.optJSONObject("resourceId")
                                    .getString("videoId");

                            String videoThumbnailImageURL = snippet
                                    .optJSONObject("thumbnails")
                                    .optJSONObject("medium")
                                    .getString("url");


                            // parse reads only the leading year-month-day and ignores the rest of
                            // a longer timestamp; a string that does not start with that pattern
                            // throws ParseException.
                            Date publishedDate = new SimpleDateFormat("yyyy-MM-dd")
                                    .parse(publishedTime);

                            // The output pattern gives a short month name, a two-digit day, a
                            // comma and the year, with a trailing space.
                            String formattedPubDate = new SimpleDateFormat(
                                    "MMM dd, yyyy ").format(publishedDate);

                            VideoItem item = new VideoItem();

                            item.setTitle(videoTitle);
                            item.setPublishedDate(formattedPubDate);
                            item.setChannelTitle(channelTitle);
                            item.setThumbnailUrl(videoThumbnailImageURL);
                            item.setVideoId(videoId);

                            fullList.add(item);


                        }


                    }

                    // The playlist ID goes to the adapter, which uses it with the tapped position
                    // to open the playlist in the player.
                    adapter = new VideoListAdapter(appContext, fullList, playlistId,playlistTitle);
                    listView.setAdapter(adapter);

                }

            } catch (Exception e) {
                // Any failure above aborts the whole list, and the exception text is shown to the
                // user.
                Log.e("youtube", "playlist not read", e);
                Toast.makeText(appContext, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(youtube.kids.app.R.menu.menu_title_options, menu);
        // The remove action is hidden on this screen, unlike on the channel playlists screen.
        menu.findItem(youtube.kids.app.R.id.action_remove).setVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sets the action bar's up indicator to the back-arrow drawable.
        HomeActivity.activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_back);
    }

}
