package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.solbetec.ramadan.ui.archeiveTaraweeh.ArcheiveTaraweehActivity;
import com.solbetec.ramadan.ui.archieveLectures.ArheiveLecturesActivity;
import com.solbetec.ramadan.ui.archivekhawater.ArcheiveKhwaterActivity;
import com.solbetec.ramadan.ui.gsonRamadanArchive.GsonRamdanArchiveActivity;
import com.solbetec.ramadan.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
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
            View link = main.findViewById(R.id.main_fragment).findViewById(R.id.row_text);
            assertEquals(View.VISIBLE, ((View) link.getParent()).getVisibility());
            assertEquals(main.getString((int) archive[1]), App.text(main.findViewById(R.id.main_fragment), R.id.row_text));
            link.performClick();
            Activity screen = App.launch((Class<? extends Activity>) archive[2], main);
            VideoListsTest.assertSearches(screen.getWindow().getDecorView(), VideoListsTest.videos((String) archive[3]));
        }
    }
}
