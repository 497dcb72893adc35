/*
 * Shows a fixed grid of video channels and opens the playlists of the channel that is tapped.
 * onCreateView inflates the layout, sets the shared action bar's up arrow and title, and gives the
 * names list to the grid adapter. A tap reads the ID and the name at the tapped position from two
 * parallel lists. It passes them in a Bundle to a new ChannelPlaylistFragment, which HomeActivity
 * swaps in.
 */
package com.example.sample.kidslearn.youtube;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.Arrays;
import java.util.List;

public class ChannelGridFragment extends Fragment {
    View rootView;
    Context context;

    private GridView gridView;
     com.example.sample.kidslearn.adapter.GridAdapter gridAdapter;

    /**
     * Parallel to channelNames: entry i here is the channel whose name is entry i there, so both
     * lists must keep the same length and order. Arrays.asList gives a fixed-size list, so entries
     * can be replaced but not added or removed at run time.
     */
    List<String> channelIds = Arrays.asList ("UCbCmjCuTUZos6Inko4u57UQ",
            "UChz5aEi3dfrDVC8-YJsMUDA",
            "UCpbG0QvrvdpBAegtY_ebeEw",
            "UCsPF3cApzCohxPp5oKdoWSQ",
            "UCD5J4ItOaylKUCoOsUEvpTg",
            "UCBnZ16ahKA2DZ_T5W0FPUXg",
            "UCEYy1KBuTts141VQvscsdKw",
            "UCMYCx114VbdhQtU_Tz9dndA",
            "UCZi_0SXONQu-7gQzJ0eI0_w",
             "UCw7XzgDD1N1OiIX7h9N5BtA",
            "UCK9F8nycURBsR0YlrBsu1Ag",
            "UCu9MYfF0vosVcK38oNnnJxw",
            "UCxF9qkXorVgfL6EVnw9rsLQ",
            "UCs7on9W7SIbyO4f-Pb7lgbg");

    /**
     * Only these names go to the grid adapter, so the position of the tapped cell is the index
     * used to read channelIds.
     */
    List<String> channelNames = Arrays.asList ("ABCkidTV - Nursery Rhymes",
            "T-Series Kids Hut",
            "MagicBox English",
            "CVS 3D rhymes",
            "Animals Rhymes",
            "ChuChu TV Nursery Rhymes",
            "Hazel Rabbit - Nursery Rhymes",
            "Come And Play",
            "TinyDreams Kids",
            "Rajshri Kids",
            "Jingle Toons",
            "Farmees - Kids 3D Nursery Rhymes TV And Baby Songs",
            "Rhymes for super kids",
            "APPUSERIES");



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(youtube.kids.app.R.layout.fragment_youtube_grid, container, false);
        context = getActivity();

        HomeActivity.activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        HomeActivity.drawerToggle.syncState();
        gridAdapter = new com.example.sample.kidslearn.adapter.GridAdapter(context,channelNames);
        gridView = (GridView) rootView.findViewById(youtube.kids.app.R.id.MainGrid);

        gridView.setAdapter(gridAdapter);

        HomeActivity.activity.getSupportActionBar().setTitle("Kids videos");

         gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int i, long id) {
                Bundle sideMenuBundle;


                sideMenuBundle = new Bundle();
                ChannelPlaylistFragment channelFragment = new ChannelPlaylistFragment();

                // ChannelPlaylistFragment reads this ID under the same "channellistId" key, and it
                // uses "name" as its action bar title.
                sideMenuBundle.putString("channellistId", channelIds.get(i));
                sideMenuBundle.putString("name", channelNames.get(i));


               channelFragment.setArguments(sideMenuBundle);

                HomeActivity.replaceFragment(channelFragment,"StoreSetupFragment",true);

            }
        });



        return rootView;
    }
}
