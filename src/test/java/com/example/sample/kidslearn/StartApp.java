/*
 * Runs the app end to end and prints what each screen shows. For each screen it prints the
 * action-bar title, then one line per row, built by asking the adapter for each row view.
 */
package com.example.sample.kidslearn;

import static com.example.sample.kidslearn.AppRun.idleUntil;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.sample.kidslearn.youtube.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import youtube.kids.app.R;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): starts the app from its launcher
 * against the YouTube Data API stand-in, prints the home screen, then opens the first channel and
 * its first playlist.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        AppRun.reset();
        HomeActivity home = AppRun.start();
        AdapterView<?> grid = home.findViewById(R.id.MainGrid);
        // Grid cells have only a title, so a line id of 0 turns off the second column.
        print(home, grid, R.id.grid_text, 0);
        grid.performItemClick(null, 0, 0);
        // The playlists arrive from the server, so showList waits for the list before printing.
        showList(home);
        ((AdapterView<?>) home.findViewById(R.id.lvYoutube)).getAdapter().getView(0, null, null).performClick();
        showList(home);
    }

    private static void showList(HomeActivity home) throws InterruptedException {
        idleUntil(() -> {
            AdapterView<?> list = home.findViewById(R.id.lvYoutube);
            // The list view and its adapter exist only once the reply is handled, so both are
            // polled for.
            return list != null && list.getAdapter() != null;
        });
        print(home, home.findViewById(R.id.lvYoutube), R.id.tvYTitle, R.id.tvViews);
    }

    private static void print(HomeActivity home, AdapterView<?> view, int titleId, int lineId) {
        System.out.println("== " + home.getActionBar().getTitle());
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            View row = view.getAdapter().getView(i, null, view);
            // A lineId of 0 means no second column; otherwise two spaces separate the title from
            // that text.
            String line = lineId == 0 ? "" : "  " + ((TextView) row.findViewById(lineId)).getText();
            System.out.println("   " + ((TextView) row.findViewById(titleId)).getText() + line);
        }
    }
}
