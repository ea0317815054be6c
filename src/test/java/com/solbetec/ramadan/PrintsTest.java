/*
 * Checks the prints section, menu row 13. Its two items filter by title, and a tap downloads the
 * PDF into the app's root directory with a file_saved toast and the same bytes as
 * stubs/data/files/book.pdf. A tap made with the network cut must leave no spinner.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.solbetec.ramadan.Utilities.Utils;
import com.solbetec.ramadan.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PrintsTest {

    @Test
    public void printsSearchAndDownload() throws Exception {
        MainActivity main = App.start();
        App.openSection(main, 13);
        // Waits for both items to load before searching, since the list fills after the section
        // opens.
        App.idleUntil(() -> App.items(main, R.id.main_fragment) == 2);

        EditText search = main.findViewById(R.id.search_edit_text);
        search.setText("أدعية");
        // "أدعية" matches only the first title.
        assertEquals(1, App.items(main, R.id.main_fragment));
        assertEquals("أدعية رمضان", App.text(App.row(main.findViewById(R.id.main_fragment), 0), R.id.title_text_view));
        search.setText("");
        assertEquals(2, App.items(main, R.id.main_fragment));

        App.row(main.findViewById(R.id.main_fragment), 0).performClick();
        App.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        File file = new File(Utils.getRootDirPath(main), "book.pdf");
        assertEquals(main.getString(R.string.file_saved, file.getAbsolutePath()), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/files/book.pdf")), Files.readAllBytes(file.toPath()));

        App.offline();
        // Row 1 is tapped offline, and only the absence of a spinner is checked.
        App.click(App.row(main.findViewById(R.id.main_fragment), 1));
        assertFalse(App.spinning());
    }
}
