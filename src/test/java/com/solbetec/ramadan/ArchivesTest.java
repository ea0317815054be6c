/*
 * Checks the archive screens reached from the link row of four video sections and of the news
 * section. Each ARCHIVES row ties a menu index to the link's expected text, to the activity the
 * link starts and to the list name in content.json whose videos that screen must show.
 * VideoListsTest supplies the list reading and the search checks. The second test builds each
 * archive screen without letting its answer arrive, sends it away and back, and then waits for the
 * full list with no spinner left.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solbetec.ramadan.ui.archeiveTaraweeh.ArcheiveTaraweehActivity;
import com.solbetec.ramadan.ui.archieveLectures.ArheiveLecturesActivity;
import com.solbetec.ramadan.ui.archivekhawater.ArcheiveKhwaterActivity;
import com.solbetec.ramadan.ui.gsonRamadanArchive.GsonRamdanArchiveActivity;
import com.solbetec.ramadan.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArchivesTest {

    // Menu row, its archive link's text, the archive screen, the archive's list in content.json.
    private static final Object[][] ARCHIVES = {
            {11, R.string.archive_taraweeh, ArcheiveTaraweehActivity.class, "ArchiveGetTaraweehArchive"},
            {9, R.string.archive_lectures, ArheiveLecturesActivity.class, "ArchiveGetLectures"},
            {10, R.string.archive_khawater, ArcheiveKhwaterActivity.class, "ArchiveGetkhawatirVideo"},
            {5, R.string.archive_gson, GsonRamdanArchiveActivity.class, "ArchiveGetfalashatVideo"}};

    @Test
    @SuppressWarnings("unchecked")
    public void eachArchiveLinkListsTheArchivedVideosAndSearchesThem() throws Exception {
        MainActivity main = App.start();
        for (Object[] archive : ARCHIVES) {
            App.openSection(main, (int) archive[0]);
            // The link is the fragment's row_text view; its parent must be visible too, so the
            // whole row shows and not only the text.
            View link = main.findViewById(R.id.main_fragment).findViewById(R.id.row_text);
            assertEquals(View.VISIBLE, ((View) link.getParent()).getVisibility());
            assertEquals(main.getString((int) archive[1]), App.text(main.findViewById(R.id.main_fragment), R.id.row_text));
            // The click only records the started intent; App.launch then takes the table's class
            // and the starting activity and returns the archive screen that the search checks run
            // on.
            link.performClick();
            Activity screen = App.launch((Class<? extends Activity>) archive[2], main);
            VideoListsTest.assertSearches(screen.getWindow().getDecorView(), VideoListsTest.videos((String) archive[3]));
        }
    }

    @Test
    public void anArchiveLeftWhileLoadingShowsItsListOnReturn() throws Exception {
        MainActivity main = App.start();
        for (Object[] archive : ARCHIVES) {
            leaveWhileLoading(main, (int) archive[0], (String) archive[3]);
        }
        // Section 12 has an archive link as well, listing ArchiveGetAllNews, and it is checked
        // here for the return case only.
        leaveWhileLoading(main, 12, "ArchiveGetAllNews");
    }

    @SuppressWarnings("unchecked")
    private static void leaveWhileLoading(MainActivity main, int row, String list) throws Exception {
        App.openSection(main, row);
        main.findViewById(R.id.main_fragment).findViewById(R.id.row_text).performClick();
        // The intent is read from the shadow instead of through App.launch, so that the screen can
        // be built by hand below.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Built without setup(), whose visible() would run the main looper and so let the answer in.
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                intent.getComponent().getClassName()), intent).create().start().resume().get();
        // The screen goes away and comes back while its request may still be pending.
        App.awayAndBack(screen);
        int size = VideoListsTest.videos(list).size();
        // The list counts as shown once the content view holds one row per entry of the list and
        // no spinner remains; for example, a list of 3 videos needs 3 rows.
        App.idleUntil(() -> App.items(screen, android.R.id.content) == size && !App.spinning());
    }
}
