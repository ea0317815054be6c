/*
 * Follows the voices screen reached from section 8. Two voices are listed, and tapping the first
 * row downloads 1.mp3 into the root directory, fills the progress bar, plays the file and advances
 * the seek bar once a second. A second tap stops and releases the player, keeps the file and
 * leaves no task pending. Last, tapping the second row and then pausing and stopping the screen
 * mid-download must still save 2.mp3 but start no playback. The static VoicesActivity.mp is the
 * shared player that is checked throughout.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.solbetec.ramadan.Utilities.Utils;
import com.solbetec.ramadan.ui.main.MainActivity;
import com.solbetec.ramadan.ui.voices.VoicesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/** Section 8's voices button: the Quran voices list; a row downloads its audio, plays and stops. */
@RunWith(RobolectricTestRunner.class)
public class VoicesTest {

    @Test
    public void voiceIsDownloadedPlayedAndStopped() throws Exception {
        MainActivity main = App.start();
        App.openSection(main, 8);
        main.findViewById(R.id.syam_button).performClick();
        App.settle();
        ActivityController<VoicesActivity> controller =
                Robolectric.buildActivity(VoicesActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        VoicesActivity voices = controller.get();
        App.idleUntil(() -> App.items(voices, R.id.recycle_view) == 2);
        App.settle();
        View screen = voices.getWindow().getDecorView();
        assertEquals("سورة الفاتحة", App.text(App.row(screen, 0), R.id.sora_text_view));
        ImageButton play = App.row(screen, 0).findViewById(R.id.play_audio);
        ProgressBar progress = App.row(screen, 0).findViewById(R.id.progressBarOne);
        // Before downloading, the row shows the download icon with its progress bar visible.
        assertEquals(R.drawable.download, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // The player knows the downloaded file as a 5 s track (Robolectric has no decoder).
        String file = Utils.getRootDirPath(voices) + File.separator + "1.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(5000, 0));
        play.performClick();
        App.idleUntil(() -> VoicesActivity.mp != null && VoicesActivity.mp.isPlaying());
        assertEquals(100, progress.getProgress());
        // Matching the length of the source file shows that the whole body was written.
        assertEquals(new File("stubs/data/files/voice1.mp3").length(), new File(file).length());
        App.settle();
        // Looks the row's views up again after settling rather than reusing the earlier
        // references.
        play = App.row(screen, 0).findViewById(R.id.play_audio);
        SeekBar seek = App.row(screen, 0).findViewById(R.id.seek_bar);
        assertEquals(R.drawable.stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, App.row(screen, 0).findViewById(R.id.progressBarOne).getVisibility());
        // A 5000 ms track gives a max of 5, so the bar counts seconds, and after 2000 ms it reads
        // 2.
        assertEquals(5, seek.getMax());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(2, seek.getProgress());

        play.performClick();
        App.settle();
        assertNull(VoicesActivity.mp);
        assertEquals(R.drawable.play,
                shadowOf(((ImageButton) App.row(screen, 0).findViewById(R.id.play_audio)).getDrawable()).getCreatedFromResId());
        assertTrue(new File(file).exists());
        // The stopped row's seek bar ticker is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // ZERO means nothing is scheduled on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // Leaving while the second voice downloads: it is cached, and nothing plays behind the user.
        File second = new File(Utils.getRootDirPath(voices), "2.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        App.row(screen, 1).findViewById(R.id.play_audio).performClick();
        // Pausing and stopping right after the tap leaves the screen while the download is still
        // running.
        controller.pause().stop();
        App.idleUntil(second::exists);
        // Gives the download thread time to post its completion before settle idles the main
        // thread.
        Thread.sleep(200);
        App.settle();
        assertNull(VoicesActivity.mp);
    }
}
