/*
 * Starts the app through App.start and checks its first screen, its side menu and the exit dialog
 * that the back key raises, each test on a fresh MainActivity. Expected texts come from the app's
 * own resources (the items array, the ramadan and date prefixes), so only the dates are written
 * out here. A section is chosen by its row index in the menu, and that index is also its index
 * into R.array.items, whose entry becomes the header title.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.solbetec.ramadan.ui.main.MainActivity;
import com.solbetec.ramadan.ui.main.competition.CompetitionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashLeadsToTheTimetableAndTheMenu() throws Exception {
        MainActivity main = App.start();
        // Entry 0 of the menu items names the timetable, which is the title right after start.
        String[] items = main.getResources().getStringArray(R.array.items);
        assertEquals(items[0], App.title(main));
        // The timetable holds 3 rows, so row 2 is the third day: its title ends in 3 and both its
        // hijri and its civil date fall on day 3.
        assertEquals(3, App.items(main, R.id.main_fragment));
        View day = App.row(main.findViewById(R.id.main_fragment), 2);
        assertEquals(main.getString(R.string.ramadan) + " 3", App.text(day, R.id.title_text_view));
        assertEquals(main.getString(R.string.hijri_date) + "3/9/1446", App.text(day, R.id.hijri_date));
        assertEquals(main.getString(R.string.milad_date) + "3/3/2025", App.text(day, R.id.milade_date));
        // The menu list holds 15 rows, one per section.
        assertEquals(15, App.items(main, R.id.menu_frame));
    }

    @Test
    public void aMenuTapOpensItsSectionUnderItsHeader() throws Exception {
        MainActivity main = App.start();
        App.openSection(main, 7);
        assertEquals(main.getResources().getStringArray(R.array.items)[7], App.title(main));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof CompetitionFragment);
        // Opening a section shows the left frame and the more button, hides the calendar button
        // and closes the sliding menu.
        assertEquals(View.VISIBLE, main.findViewById(R.id.left_frame_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.more_button).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.calender).getVisibility());
        assertFalse(main.getSlidingMenu().isMenuShowing());
        View menu = main.findViewById(R.id.menu_frame);
        // The chosen row is painted yellow; row 0 stands for the rows not chosen, which stay
        // white.
        assertEquals(main.getColor(R.color.yellow), ((ColorDrawable) App.row(menu, 7).getBackground()).getColor());
        assertEquals(main.getColor(R.color.white), ((ColorDrawable) App.row(menu, 0).getBackground()).getColor());
    }

    @Test
    public void backOnASectionAsksToExitAndYesCloses() throws Exception {
        MainActivity main = App.start();
        // Two sections are opened in turn, so back on a section that replaced another one must
        // still ask to exit instead of returning to it.
        App.openSection(main, 9);
        App.openSection(main, 10);
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.do_you_want_exit), shadowOf(dialog).getMessage().toString());
        // Showing the dialog must not by itself finish the activity.
        assertFalse(main.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click posted before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
