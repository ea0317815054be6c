/*
 * Checks section 14: the contact buttons start view, dial, mail and web intents built from what
 * the server returns, and the request form either sends and clears itself or reports an error.
 * Each tap is read back with peekNextStartedActivity, which leaves the intent queued, so the queue
 * is cleared before the YouTube check to make a null mean that button started nothing. fill takes
 * its values in the order name, phone, email, message, matching the field array it walks. The
 * validation test shows the checks run in that same order.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.solbetec.ramadan.ui.main.MainActivity;
import com.solbetec.ramadan.ui.main.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Section 14: the contact details' buttons, and the request form. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Test
    public void buttonsOpenTheServersContacts() throws Exception {
        MainActivity main = App.start();
        View screen = open(main);
        assertView(main, screen, R.id.instagram_button, "https://www.instagram.com/ramadan.app");
        assertView(main, screen, R.id.twitter_button, "https://twitter.com/ramadan_app");
        assertView(main, screen, R.id.facebook, "https://www.facebook.com/ramadan.app");
        // The server gives no YouTube link, so its button opens nothing.
        shadowOf(main).clearNextStartedActivities();
        assertNull(clickAndGetStarted(main, screen, R.id.youtube));

        Intent dial = clickAndGetStarted(main, screen, R.id.phone_button);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone button opens the dialer with a tel URI instead of placing the call.
        assertEquals("tel:+96522000000", dial.getDataString());

        // Mail is wrapped in a chooser, and the inner SENDTO intent carries the mailto address.
        Intent chooser = clickAndGetStarted(main, screen, R.id.mail_button);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@ramadan.example", mail.getDataString());

        // The web button starts WebViewActivity, which must load the site address from the server.
        clickAndGetStarted(main, screen, R.id.web_button);
        WebViewActivity web = App.launch(WebViewActivity.class, main);
        assertEquals("https://ramadan.example", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void requestIsSentWithTheChosenTypeAndTheFormCleared() throws Exception {
        MainActivity main = App.start();
        View screen = open(main);
        Spinner type = screen.findViewById(R.id.spinner);
        // Position 2 of the request type spinner is chosen; a successful send must reset it to 0.
        type.setSelection(2);
        App.settle();
        fill(screen, "أحمد", "99998888", "ahmad@mail.com", "اقتراح لتحسين التطبيق");
        ShadowToast.reset();
        App.click(screen.findViewById(R.id.login_button));
        // The do_string toast marks a successful send.
        App.idleUntil(() -> main.getString(R.string.do_string).equals(ShadowToast.getTextOfLatestToast()));
        // All four fields must be emptied after success.
        for (int id : new int[] {R.id.name_edit_text, R.id.phone_edit_text, R.id.email_edit_text, R.id.message_edit_text}) {
            assertEquals("", App.text(screen, id));
        }
        assertEquals(0, type.getSelectedItemPosition());

        // A server error, then no network: the user is told, and the form stays as typed.
        App.server().failNext(500);
        for (int i = 0; i < 2; i++) {
            fill(screen, "أحمد", "99998888", "ahmad@mail.com", "اقتراح لتحسين التطبيق");
            ShadowToast.reset();
            App.click(screen.findViewById(R.id.login_button));
            App.idleUntil(() -> main.getString(R.string.error_try_again).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(App.spinning());
            // The name is still there after a failure, so only a success clears the form.
            assertEquals("أحمد", App.text(screen, R.id.name_edit_text));
            App.offline();
        }
    }

    @Test
    public void sendShowsTheFirstFailingCheck() throws Exception {
        MainActivity main = App.start();
        View screen = open(main);
        assertError(main, screen, R.id.name_edit_text, R.string.user_name_error, " ", "99998888", "a@b.com", "نص");
        // "9999-88" fails the phone check, and "a@b", with no dot after the at sign, fails the
        // email check.
        assertError(main, screen, R.id.phone_edit_text, R.string.mobile_error, "أحمد", "9999-88", "a@b.com", "نص");
        assertError(main, screen, R.id.email_edit_text, R.string.email_error, "أحمد", "99998888", "a@b", "نص");
        assertError(main, screen, R.id.message_edit_text, R.string.message_error, "أحمد", "99998888", "a@b.com", " ");
    }

    private static View open(MainActivity main) throws Exception {
        App.openSection(main, 14);
        // The test waits for the latest dialog to close before using the screen.
        App.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return main.findViewById(R.id.main_fragment);
    }

    private static void assertView(MainActivity main, View screen, int button, String url) {
        Intent intent = clickAndGetStarted(main, screen, button);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static Intent clickAndGetStarted(MainActivity main, View screen, int button) {
        App.click(screen.findViewById(button));
        return shadowOf(main).peekNextStartedActivity();
    }

    private static void assertError(MainActivity main, View screen, int field, int message, String... values) {
        fill(screen, values);
        App.click(screen.findViewById(R.id.login_button));
        // String.valueOf turns getError's CharSequence into a string, so a missing error would
        // read "null" and fail the comparison.
        assertEquals(main.getString(message), String.valueOf(((EditText) screen.findViewById(field)).getError()));
    }

    private static void fill(View screen, String... values) {
        int[] fields = {R.id.name_edit_text, R.id.phone_edit_text, R.id.email_edit_text, R.id.message_edit_text};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
    }
}
