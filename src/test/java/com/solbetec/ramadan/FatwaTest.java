/*
 * Opens section 6 and checks that its fatwa and syam buttons each start DisplaypdfActivity with a
 * URL under the server's /files/ path, and that the PDF screen then shows its title and one row
 * per page, with no progress layout left. assertPdfShown is shared with MoshafTest, which passes
 * its own button, URL, title and page count.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.solbetec.ramadan.ui.main.MainActivity;
import com.solbetec.ramadan.ui.main.pdfdisplay.DisplaypdfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Section 6: the fatwa and syam buttons open the server's PDFs of type 1 and 2. */
@RunWith(RobolectricTestRunner.class)
public class FatwaTest {

    @Test
    public void fatwaAndSyamButtonsShowTheirPdfs() throws Exception {
        MainActivity main = App.start();
        App.openSection(main, 6);
        App.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        String files = App.server().baseUrl() + "/files/";

        // The fatwa button's file is book.pdf although the screen's title is fatwa.pdf, with 2
        // pages; syam has 1.
        assertPdfShown(main, R.id.fatwa_button, files + "book.pdf", "fatwa.pdf", 2);
        assertPdfShown(main, R.id.syam_button, files + "syam.pdf", "syam.pdf", 1);
    }

    /** Taps the button: the PDF screen downloads the file and lists its pages. */
    static DisplaypdfActivity assertPdfShown(MainActivity main, int button, String url, String title, int pages) throws Exception {
        main.findViewById(button).performClick();
        // Advancing the main looper by 100 ms lets a posted or delayed start of the PDF screen
        // happen before its intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(url, shadowOf(main).peekNextStartedActivity().getStringExtra("url"));
        DisplaypdfActivity pdf = App.launch(DisplaypdfActivity.class, main);
        assertEquals(title, App.title(pdf));
        // The page count is the number of rows in the PDF screen's list.
        App.idleUntil(() -> App.items(pdf, R.id.recycle_view) == pages);
        assertEquals(View.GONE, pdf.findViewById(R.id.progress_layout).getVisibility());
        assertFalse(pdf.isFinishing());
        return pdf;
    }
}
