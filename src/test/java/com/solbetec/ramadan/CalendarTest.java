/*
 * For each video section in VideoListsTest.SECTIONS, checks that the calendar screen reached from
 * the header button lists "all" and then each hijri day present in that section's videos, and that
 * the choice filters the section's list. Days are the first part of each video's HijriDate, kept
 * in a TreeSet ordered as numbers, so duplicates collapse and "10" sorts after "9". Picking the
 * last row must leave only that day's videos; picking row 0 must bring all of them back.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solbetec.ramadan.ui.calender.CalenderActivity;
import com.solbetec.ramadan.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void thePickedDayFiltersEachListAndTheFirstEntryShowsAll() throws Exception {
        MainActivity main = App.start();
        for (Object[] section : VideoListsTest.SECTIONS) {
            App.openSection(main, (int) section[0]);
            List<JsonObject> videos = VideoListsTest.videos((String) section[1]);
            RecyclerView list = main.findViewById(R.id.main_fragment).findViewById(R.id.recycle_view);
            VideoListsTest.assertShows(list, videos);
            // Numeric order: days "9" and "10" come out 9, 10, where string order would give 10,
            // 9.
            TreeSet<String> days = new TreeSet<>(Comparator.comparingInt(Integer::parseInt));
            // A HijriDate of "3/9/1446" yields day "3".
            videos.forEach(v -> days.add(VideoListsTest.field(v, "HijriDate").split("/")[0]));

            // Row 0 is "all", so position days.size() is the last day; with days {1, 3} that is
            // row 2, day 3.
            pick(main, days, days.size());
            String last = days.last();
            List<JsonObject> onLast = new ArrayList<>();
            // Matching on last + "/" keeps day 1 from also picking up days 10 and 11.
            videos.stream().filter(v -> VideoListsTest.field(v, "HijriDate").startsWith(last + "/")).forEach(onLast::add);
            VideoListsTest.assertShows(list, onLast);

            pick(main, days, 0);
            VideoListsTest.assertShows(list, videos);
        }
    }

    /** Taps the header's calendar button, sees "all" and the days by number, taps a row and hands its result back. */
    private static void pick(MainActivity main, TreeSet<String> days, int position) throws Exception {
        main.findViewById(R.id.calender).performClick();
        CalenderActivity calendar = App.launch(CalenderActivity.class, main);
        RecyclerView rows = calendar.findViewById(R.id.recycle_view);
        List<String> shown = new ArrayList<>();
        // There is one row more than there are days, for "all".
        for (int i = 0; i < days.size() + 1; i++) {
            shown.add(App.text(App.row(rows, i), R.id.title_text_view));
        }
        List<String> expected = new ArrayList<>();
        expected.add("الكل");
        // Each day row reads the number, two spaces, then the ramadan string.
        days.forEach(day -> expected.add(day + "  " + calendar.getString(R.string.ramadan)));
        assertEquals(expected, shown);
        assertEquals(expected.size(), rows.getAdapter().getItemCount());
        App.row(rows, position).performClick();
        assertTrue(calendar.isFinishing());
        // The calendar's result code and intent are handed to main as if the calendar had
        // returned, so main's result handling filters the list.
        shadowOf(main).receiveResult(calendar.getIntent(), shadowOf(calendar).getResultCode(),
                shadowOf(calendar).getResultIntent());
    }
}
