/*
 * Opens videos from four sections and checks that the player shows the clip's name and plays the
 * right source. It also checks that the player lists the clip's comments from content.json, that a
 * like raises the count by one and disables the button, and that a new comment is accepted with a
 * toast. After going back, the result is handed to the host and the same row is reopened to
 * confirm the like and the comment were kept. Finally, with the network cut, tapping like and
 * sending a comment must leave no spinner.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solbetec.ramadan.ui.archivekhawater.ArcheiveKhwaterActivity;
import com.solbetec.ramadan.ui.main.MainActivity;
import com.solbetec.ramadan.ui.vedioPlayer.VedioPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    // Menu row, archive screen opened from it (or none), row, its list in content.json, the field played.
    // Each video here is liked only by this test (the server keeps likes for the whole JVM).
    private static final Object[][] CASES = {
            {1, null, 0, "NewGetwaqafatVideo", "FileLink"},
            {9, null, 0, "NewGetLectures", "File"},
            {11, null, 1, "NewGetTaraweehArchive", "File"},
            {10, ArcheiveKhwaterActivity.class, 0, "ArchiveGetkhawatirVideo", "FileLink"}};

    @Test
    @SuppressWarnings("unchecked")
    public void thePlayerPlaysTheVideoAndItsLikeAndCommentReachTheList() throws Exception {
        MainActivity main = App.start();
        for (Object[] c : CASES) {
            App.openSection(main, (int) c[0]);
            Activity host = main;
            View root = main.findViewById(R.id.main_fragment);
            // Only the khawater archive case goes through an archive screen; its list lives in
            // that activity's window rather than in the main fragment.
            if (c[1] != null) {
                root.findViewById(R.id.row_text).performClick();
                host = App.launch((Class<? extends Activity>) c[1], main);
                root = host.getWindow().getDecorView();
            }
            RecyclerView list = root.findViewById(R.id.recycle_view);
            int row = (int) c[2];
            // The expected data comes from content.json with its base URL filled in, and the
            // case's row picks the entry.
            JsonObject video = VideoListsTest.videos((String) c[3]).get(row);
            VedioPlayerActivity player = open(host, list, row);
            assertEquals(VideoListsTest.field(video, "FileName"), App.title(player));
            assertPlays(player, VideoListsTest.field(video, (String) c[4]));
            RecyclerView comments = player.findViewById(R.id.recycle_view);
            // Counted before commenting so that the reopened player can be checked for exactly one
            // more row.
            int commented = comments.getAdapter().getItemCount();
            int i = 0;
            for (JsonElement comment : video.getAsJsonArray("Comments")) {
                assertEquals(comment.getAsJsonObject().get("Comments").getAsString(),
                        App.text(App.row(comments, i++), R.id.comment_text_view));
            }
            View like = player.findViewById(R.id.like_image_view);
            String likes = likes(player);
            assertTrue(like.isEnabled());

            like.performClick();
            // Waits for the like button to disable before reading the count, so 4 likes must then
            // read 5.
            App.idleUntil(() -> !like.isEnabled());
            assertEquals(Integer.parseInt(likes) + 1, Integer.parseInt(likes(player)));

            int toasts = ShadowToast.shownToastCount();
            // The comment text carries the menu row, for example "تعليق 9", so each case adds a
            // different comment.
            Dialog dialog = App.comment(player.findViewById(R.id.link_text), "زائر", "تعليق " + c[0]);
            App.idleUntil(() -> !dialog.isShowing());
            // Exactly one new toast, carrying the add_soon text, must follow the dialog closing.
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(player.getString(R.string.add_soon), ShadowToast.getTextOfLatestToast());

            player.findViewById(R.id.back_button).performClick();
            assertTrue(player.isFinishing());
            // The player's result code and intent are delivered to the host by hand through its
            // shadow before the row is reopened.
            shadowOf(host).receiveResult(player.getIntent(), shadowOf(player).getResultCode(),
                    shadowOf(player).getResultIntent());
            VedioPlayerActivity again = open(host, list, row);
            // The reopened player must keep the incremented count and the disabled button, so the
            // like reached the list's data and not only the first player.
            assertEquals(Integer.parseInt(likes) + 1, Integer.parseInt(likes(again)));
            assertFalse(again.findViewById(R.id.like_image_view).isEnabled());
            RecyclerView shown = again.findViewById(R.id.recycle_view);
            assertEquals(commented + 1, shown.getAdapter().getItemCount());
            View added = App.row(shown, commented);
            assertEquals("زائر", App.text(added, R.id.name_text_view));
            assertEquals("تعليق " + c[0], App.text(added, R.id.comment_text_view));
        }

        App.offline();
        // Row 0 of the list still in the main fragment, which belongs to the last case's section
        // (menu row 10), already loaded before going offline.
        VedioPlayerActivity player = open(main, main.findViewById(R.id.main_fragment).findViewById(R.id.recycle_view), 0);
        App.click(player.findViewById(R.id.like_image_view));
        assertFalse(App.spinning());
        App.comment(player.findViewById(R.id.link_text), "زائر", "تعليق");
        assertFalse(App.spinning());
    }

    /** Taps the row once the list holds it and returns the player it starts. */
    private static VedioPlayerActivity open(Activity host, RecyclerView list, int row) throws Exception {
        // Waits until the adapter holds more than row items, because the list fills after the
        // section opens.
        App.idleUntil(() -> list.getAdapter().getItemCount() > row);
        App.row(list, row).performClick();
        return App.launch(VedioPlayerActivity.class, host);
    }

    /** A YouTube link shows its id in the YouTube stand-in; any other URL plays in AndExoPlayerView. */
    private static void assertPlays(VedioPlayerActivity player, String url) {
        View youTube = player.findViewById(R.id.youtube_view);
        ViewGroup exo = player.findViewById(R.id.andExoPlayerView);
        // Any URL containing youtu counts as YouTube, and the id is everything after the first v=,
        // so watch?v=abc shows "YouTube: abc".
        if (url.contains("youtu")) {
            assertEquals(View.VISIBLE, youTube.getVisibility());
            assertEquals(View.GONE, exo.getVisibility());
            assertEquals("YouTube: " + url.substring(url.indexOf("v=") + 2), App.text(player.getWindow().getDecorView(), R.id.youtube_view));
        } else {
            assertEquals(View.GONE, youTube.getVisibility());
            assertEquals(View.VISIBLE, exo.getVisibility());
            // Otherwise the player's first child must be a VideoView whose URI equals the field
            // exactly.
            assertEquals(url, shadowOf((VideoView) exo.getChildAt(0)).getVideoURIString());
        }
    }

    /**
     * Returns the label as text; callers parse it, so a non-numeric label would throw
     * NumberFormatException.
     */
    private static String likes(Activity player) {
        return App.text(player.getWindow().getDecorView(), R.id.no_of_likes);
    }
}
