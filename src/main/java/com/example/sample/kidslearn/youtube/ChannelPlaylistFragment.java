/*
 * Lists the playlists of one channel, using a dated cache with a network fallback. onCreate builds
 * the DataStore before onCreateView runs. onCreateView reads the channel ID and name from the
 * arguments and calls loadPlaylists when cached data exists or the network is up. loadPlaylists
 * chooses between the cached JSON and a Volley request to the playlists endpoint. A successful
 * reply is stored under the channel ID, with the day under the ID plus "date", then handed to
 * showPlaylists, which parses it with Gson and binds a PlaylistAdapter.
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
import com.example.sample.kidslearn.youtube.model.ChannelItem;
import com.example.sample.kidslearn.youtube.model.ChannelResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import youtube.kids.app.R;

public class ChannelPlaylistFragment extends Fragment {


    private static final String KEY_CHANNELLISTID = "channellistId";
    private String channelId;
    private String channelName;
    ListView listView;
    PlaylistAdapter adapter;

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

        // Without arguments channelId stays null, and that null is then used as the cache key and
        // in the request URL.
        if (arguments != null) {
            apiKey = "YOUR_YOUTUBE_API_KEY";
            channelId = arguments.getString(KEY_CHANNELLISTID);
            channelName =arguments.getString("name");
        }
        HomeActivity.activity.getSupportActionBar().setTitle(channelName);

        // With a cached entry the network check is left to loadPlaylists, which can fall back to
        // the stored JSON when offline; without one nothing can be shown offline, so only the
        // toast appears.
        if(cache.hasKey(channelId)){

            loadPlaylists();

        }else {
            if (AppUtils.isNetworkAvailable(appContext)) {
                loadPlaylists();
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


    private void loadPlaylists() {

        // maxResults=50 caps one reply at 50 playlists, and no page token is sent, so only the
        // first page is ever loaded.
        final String chanUrl = AppUtils.getApiBase() + "playlists?" +
                "part=snippet"+"&channelId="+channelId+"&maxResults=50&order=date&key="+apiKey;
        // The URL always contains "&key=", so indexOf never returns -1 here, and the log line
        // drops the key and everything after it.
        Log.i("ysh", ".. " + chanUrl.substring(0, chanUrl.indexOf("&key=")));

        StringRequest jsonRequest = new StringRequest(Request.Method.GET, chanUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                AppUtils.hideProgress();
                // Exceptions from the cache writes are swallowed silently; parse errors are caught
                // and reported inside showPlaylists itself.
                try {

                    cache.putString(channelId, response);
                    cache.putString(channelId + "date", AppUtils.getTodayDate(appContext));
                    showPlaylists(response);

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

        // Sets a 110000 ms timeout with one retry, backing off by the default multiplier.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(110000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Cached data is reused until its stored date falls 30 behind today's value.
        if (cache.hasKey(channelId)) {
            String storedDate = cache.getStringOrDefault(channelId + "date");
            String dateofToday = AppUtils.getTodayDate(appContext);
            // Both dates go through parseInt, so getTodayDate must return digits only or this
            // throws. Worked: a stored 100 gives an expiry of 130; a today of 130 still uses the
            // cache, while 131 triggers a refetch.
            int expiry = Integer.parseInt(storedDate) + 30;
            int today = Integer.parseInt(dateofToday);
            if (expiry < today) {
                Log.i("youtube", "date is old:" + storedDate + "   todays date:" + dateofToday);
                // The date moves forward only when the fetch succeeds. Offline, the old playlists
                // are shown.
                if (AppUtils.isNetworkAvailable(appContext)) {
                    AppUtils.showProgress(getActivity(), "Loading....");
                    Volley.newRequestQueue(appContext).add(jsonRequest);
                } else {
                    Toast.makeText(appContext, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
                    showPlaylists(cache.getString(channelId));
                }
            } else {
                showPlaylists(cache.getString(channelId));
                Log.i("youtube", "date is same: " + cache.getString(channelId));

            }


        } else {
            Log.i("youtube", "data is not present");
            // The date is written before the request, but the JSON key stays absent until a reply
            // arrives, so a failed first fetch still takes this branch on the next visit.
            cache.putString(channelId + "date", AppUtils.getTodayDate(appContext));
            if (AppUtils.isNetworkAvailable(appContext)) {
                AppUtils.showProgress(getActivity(), "Loading....");
                Volley.newRequestQueue(appContext).add(jsonRequest);
            } else {
                Toast.makeText(appContext, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showPlaylists(String response) {

        // An empty string skips parsing and leaves the current list untouched.
        if (!response.equals("")) {
            try {

                String cachedResponse = cache.getStringOrDefault(channelId);

                ChannelResponse channelResponse=new Gson().fromJson(response,ChannelResponse.class);


                Log.i("youtube","response  found:"+cachedResponse);


                ArrayList< ChannelItem> fullList= new ArrayList<>();


                for(int i=0;i<channelResponse.getItems().size();i++){
                    fullList.add(channelResponse.getItems().get(i));

                }


                // The adapter receives a fresh copy of the items together with the channel ID and
                // name.
                adapter = new PlaylistAdapter(appContext,fullList,channelId,channelName);
                listView.setAdapter(adapter);


            } catch (Exception e) {
                // Any parse or binding failure ends here: it is logged and its text shown as a
                // toast, and the previous adapter stays in place.
                Log.e("youtube", "playlists not read", e);
                Toast.makeText(appContext, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items already in the menu before this screen's menu is inflated,
        // and the remove action is made visible here.
        menu.clear();
        inflater.inflate(youtube.kids.app.R.menu.menu_title_options, menu);
        menu.findItem(youtube.kids.app.R.id.action_remove).setVisible(true);
    }


}
