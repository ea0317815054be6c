/*
 * Opens section 8 and reuses FatwaTest.assertPdfShown on its fatwa_button id, expecting a two-page
 * moshaf.pdf loaded from the URL in the ramadan.moshaf.url system property.
 */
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
        App.openSection(main, 8);
        FatwaTest.assertPdfShown(main, R.id.fatwa_button, System.getProperty("ramadan.moshaf.url"), "moshaf.pdf", 2);
    }
}
