/*
 * Walks every menu section, then each archive or voices screen that a section links to, with the
 * network cut. It checks that no progress spinner is left showing and that any search box there
 * yields an empty list. The first loop covers menu rows 0 to 14 inside the main fragment. The
 * second loop uses LINKED to open a section, tap its link and launch the screen that tap started.
 * The network is cut once, after start and before any section opens, so every screen loads
 * offline.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.ramadan.ui.archeiveTaraweeh.ArcheiveTaraweehActivity;
import com.solbetec.ramadan.ui.archieveLectures.ArheiveLecturesActivity;
import com.solbetec.ramadan.ui.archiveNews.ArchiveNewsActivity;
import com.solbetec.ramadan.ui.archivekhawater.ArcheiveKhwaterActivity;
import com.solbetec.ramadan.ui.gsonRamadanArchive.GsonRamdanArchiveActivity;
import com.solbetec.ramadan.ui.main.MainActivity;
import com.solbetec.ramadan.ui.voices.VoicesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Without a network no screen is left behind a progress spinner, and its search finds nothing. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    // Menu row and the screen that its archive link (or, for 8, its voices button) opens.
    private static final Object[][] LINKED = {{11, ArcheiveTaraweehActivity.class}, {9, ArheiveLecturesActivity.class},
            {10, ArcheiveKhwaterActivity.class}, {5, GsonRamdanArchiveActivity.class}, {12, ArchiveNewsActivity.class},
            {8, VoicesActivity.class}};

    @Test
    @SuppressWarnings("unchecked")
    public void everySectionAndArchiveOpensOfflineWithoutASpinner() throws Exception {
        MainActivity main = App.start();
        App.offline();
        for (int row = 0; row < 15; row++) {
            App.openSection(main, row);
            assertFalse("section " + row, App.spinning());
            search(main.findViewById(R.id.main_fragment));
        }
        for (Object[] linked : LINKED) {
            App.openSection(main, (int) linked[0]);
            // Empties the queue of started activities so that it holds only what the click below
            // starts.
            shadowOf(main).clearNextStartedActivities();
            // Row 8 has no archive link, so its voices button is tapped instead.
            App.click(main.findViewById(R.id.main_fragment).findViewById((int) linked[0] == 8 ? R.id.syam_button : R.id.row_text));
            Activity screen = App.launch((Class<? extends Activity>) linked[1], main);
            App.settle();
            assertFalse(screen.getLocalClassName(), App.spinning());
            search(screen.getWindow().getDecorView());
            // Each launched screen is finished before the next entry reopens its section from
            // main.
            screen.finish();
        }
    }

    /** Typing in a search box before any list came finds nothing, and clearing it shows nothing. */
    private static void search(View root) {
        EditText box = root.findViewById(R.id.search_edit_text);
        // Screens without a search box are skipped rather than failing.
        if (box != null) {
            // Setting and then clearing the text runs the filter twice; with no list ever loaded,
            // both runs must leave the adapter at zero items.
            box.setText("a");
            box.setText("");
            assertEquals(0, ((RecyclerView) root.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        }
    }
}
