/*
 * Drives the health-info module end to end under Robolectric: MainActivity's button yields the
 * intent that starts HealthInfoActivity, whose navigation host shows HomeFragment with one card
 * per asset section, and tapping a card navigates to SectionFragment. A VideoListServer started
 * before and stopped after each test serves the URL list that fills a section's video grid. The
 * helpers pump the main looper so navigation, fragment transactions and LiveData updates land
 * before each assertion, and lay out RecyclerViews by hand so their rows exist.
 */
package com.alranex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alranex.ui.HomeFragment;
import com.alranex.ui.PlayerActivity;
import com.alranex.ui.SectionFragment;
import com.velviza.fasting.kozalakug.MainActivity;
import com.velviza.fasting.kozalakug.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import videolist.VideoListServer;

/**
 * The health-info module from the home screen's button: the section list read from
 * assets/health_info.json, a section's detail with the video grid fetched from the video service
 * (the stand-in server on the port of R.string.hi_video_service_url), and the tap that opens the
 * player.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthInfoTest {

    /**
     * The text file the video server reads its URLs from; the tests compare the grid against
     * server.readUrls(), never against fixed URLs.
     */
    private static final Path VIDEO_URLS = Paths.get("stubs/videolist/video_urls.txt");

    private VideoListServer server;
    private HealthInfoActivity activity;

    @Before
    public void startServer() throws Exception {
        // Started before and stopped after every test, so each test gets its own server on the
        // default port and the port is free again for the next one.
        server = VideoListServer.start(VideoListServer.DEFAULT_PORT, VIDEO_URLS);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle() {
        // Runs main-thread work that clicks and navigation only post, such as fragment
        // transactions and LiveData deliveries.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The module as the home screen's health-info (instagram) button opens it. */
    private HealthInfoActivity openModule() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.instagramButton).performClick();
        // The click only records the intent; the test builds the started activity itself from that
        // intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(HealthInfoActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the host's child manager is the destination shown
        // now.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView in a test window has no laid-out rows; measuring it 1080 px wide and up
        // to 4000 px tall, then laying it out, binds the rows so a holder exists for the position,
        // as long as that row fits in the height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JSONArray asset() throws Exception {
        try (InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getAssets()
                .open("health_info.json")) {
            // The section list comes from the same asset the app reads, so the expected titles and
            // texts follow the asset's contents.
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Taps the home card at position and returns the section screen it opens. */
    private SectionFragment openSection(int position) {
        RecyclerView list = ((HomeFragment) shown()).getBinding().recyclerView;
        row(list, position).performClick();
        idle();
        return (SectionFragment) shown();
    }

    /** Waits for the video service's answer to reach the grid. */
    private static RecyclerView videoGrid(SectionFragment section) throws InterruptedException {
        RecyclerView grid = section.getBinding().recyclerView;
        // The grid fills after the server answers on another thread; this checks every 50 ms, up
        // to 200 times (about 10 seconds), and returns the grid even if it is still empty, leaving
        // the assertions to fail.
        for (int i = 0; i < 200 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        return grid;
    }

    @Test
    public void homeListShowsOneCardPerSectionOfTheAsset() throws Exception {
        openModule();
        JSONArray sections = asset();
        RecyclerView list = ((HomeFragment) shown()).getBinding().recyclerView;
        // One card per JSON element, in a vertical list, each titled with its element's "title".
        assertEquals(sections.length(), list.getAdapter().getItemCount());
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        for (int i = 0; i < sections.length(); i++) {
            TextView title = row(list, i).findViewById(R.id.textView);
            assertEquals(sections.getJSONObject(i).getString("title"), title.getText().toString());
        }
    }

    @Test
    public void tappingASectionShowsItsTitleTextAndVideoGrid() throws Exception {
        openModule();
        JSONObject stretching = asset().getJSONObject(1);
        // Index 1 is used because the asset marks it as having videos; this assertion guards that
        // assumption.
        assertTrue(stretching.getBoolean("hasVideo"));
        SectionFragment section = openSection(1);
        assertEquals(stretching.getString("title"), section.getBinding().sectionTitle.getText().toString());
        assertEquals(stretching.getString("text"), section.getBinding().textContent.getText().toString());

        RecyclerView grid = videoGrid(section);
        List<String> served = new ArrayList<>(server.readUrls());
        // The view model's URL list must equal what the server serves, in the same order, and the
        // grid shows one cell per URL in two columns.
        assertEquals(served, activity.viewModel.getValue().videoUrlList.getValue());
        assertEquals(served.size(), grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void tappingAVideoOpensThePlayerWithItsUrl() throws Exception {
        openModule();
        // Section 3 must also have videos; the play button in the cell at index 2 has to start
        // PlayerActivity with the third served URL.
        RecyclerView grid = videoGrid(openSection(3));
        row(grid, 2).findViewById(R.id.playButton).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(server.readUrls().get(2), started.getStringExtra("video_url"));
    }

    @Test
    public void sectionsWithoutVideosShowTheirTextAndNoGrid() throws Exception {
        openModule();
        JSONArray sections = asset();
        // "hasVideo": false (Drinking water) and null (Sleep).
        for (int position : new int[] {0, 2}) {
            // optBoolean with a false default covers both an explicit false and a missing or null
            // "hasVideo".
            assertFalse(sections.getJSONObject(position).optBoolean("hasVideo", false));
            SectionFragment section = openSection(position);
            assertEquals(sections.getJSONObject(position).getString("text"),
                    section.getBinding().textContent.getText().toString());
            assertEquals(0, section.getBinding().recyclerView.getAdapter().getItemCount());
            // A section without videos never starts observing the URL list, so its grid stays
            // empty.
            assertFalse(section.getViewModel().videoUrlList.hasObservers());
            // Back returns to the home list, so the next position in the loop can be tapped from
            // there.
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle();
            assertTrue(shown() instanceof HomeFragment);
        }
    }
}
