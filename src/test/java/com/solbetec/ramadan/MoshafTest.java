package com.solbetec.ramadan;

import com.solbetec.ramadan.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Section 8: the Mushaf button shows the Mushaf's PDF. */
@RunWith(RobolectricTestRunner.class)
public class MoshafTest {

    @Test
    public void mushafButtonShowsTheMushafPdf() throws Exception {
        MainActivity main = App.start();
        // The Mushaf's file is the server's file of type 3.
        String mushaf = App.server().baseUrl() + "/files/book.pdf";
        System.setProperty("ramadan.moshaf.url", mushaf);
        App.openSection(main, 8);
        FatwaTest.assertPdfShown(main, R.id.fatwa_button, mushaf, "moshaf.pdf");
    }
}
