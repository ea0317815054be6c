/*
 * Drives the question screens of sections 4 and 7: each test waits for the server's question and
 * four answers, picks an answer, fills name, civil id and phone, and sends. The helpers work on
 * the same fragment view: open checks that no answer starts out chosen, answer checks that only
 * the tapped button turns selected, and sendAndWaitFor expects the choice to be cleared after a
 * successful send. sendFailing then makes one send fail on the server and one with no network, and
 * each must end with the error toast and no spinner. The validation test shows the checks run in
 * the order name, phone, civil id, then the answer.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetec.ramadan.ui.main.MainActivity;
import com.solbetec.ramadan.ui.main.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sections 4 (Information, the brain test) and 7 (Daily competition): answer the question and send. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionTest {

    /**
     * A civil id the form accepts; the one in the validation test differs only in its last digit
     * and is rejected.
     */
    private static final String CIVIL_ID = "289010101235";

    @Test
    public void informationQuestionIsAnsweredAndSent() throws Exception {
        MainActivity main = App.start();
        View screen = open(main, 4, "كم عدد سور القرآن الكريم؟", "110", "114", "120", "99");
        answer(screen, 1);
        fill(screen, "أحمد", CIVIL_ID, "99998888");
        sendAndWaitFor(screen, "تم استلام إجابتك، شكرا لمشاركتك");
        // Unlike section 7, section 4 keeps the more button hidden.
        assertEquals(View.GONE, main.findViewById(R.id.more_button).getVisibility());
        sendFailing(screen);
    }

    @Test
    public void competitionQuestionIsAnsweredAndSentAndMoreOpensTheForm() throws Exception {
        MainActivity main = App.start();
        View screen = open(main, 7, "في أي غزوة انتصر المسلمون في السابع عشر من رمضان؟",
                "غزوة بدر", "غزوة أحد", "غزوة الخندق", "غزوة تبوك");
        // Choosing 2 and then 0 checks that a new choice clears the earlier one.
        answer(screen, 2);
        answer(screen, 0);
        fill(screen, "أحمد", CIVIL_ID, "99998888");
        sendAndWaitFor(screen, "تم استلام إجابتك، شكرا لمشاركتك");
        sendFailing(screen);

        View more = main.findViewById(R.id.more_button);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // The more button opens a web screen, which must load the fixed form address.
        WebViewActivity web = App.launch(WebViewActivity.class, main);
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals("https://docs.google.com/forms/d/e/1FAIpQLSeiS0UFa1kcrvBttDcL7ePWJmynlZBA2vauTQjg1_7_lVrlmA/viewform",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void sendShowsTheFirstFailingCheck() throws Exception {
        MainActivity main = App.start();
        View screen = open(main, 7, "في أي غزوة انتصر المسلمون في السابع عشر من رمضان؟",
                "غزوة بدر", "غزوة أحد", "غزوة الخندق", "غزوة تبوك");
        EditText name = screen.findViewById(R.id.name_edit_text);
        EditText civilId = screen.findViewById(R.id.civil_id_edit_text);
        EditText phone = screen.findViewById(R.id.phone_edit_text);

        // A name of one space counts as empty, so the name error shows even though the other
        // fields are valid.
        fill(screen, " ", CIVIL_ID, "99998888");
        App.click(screen.findViewById(R.id.send_button));
        assertEquals(main.getString(R.string.user_name_error), String.valueOf(name.getError()));

        // A phone of 7 digits is rejected with mobile_error.
        fill(screen, "أحمد", CIVIL_ID, "9999888");
        App.click(screen.findViewById(R.id.send_button));
        assertEquals(main.getString(R.string.mobile_error), String.valueOf(phone.getError()));

        fill(screen, "أحمد", "289010101234", "99998888");
        App.click(screen.findViewById(R.id.send_button));
        assertEquals(main.getString(R.string.verify_civil_id), String.valueOf(civilId.getError()));

        // With every field valid but no answer chosen, the failure is a toast instead of a field
        // error.
        fill(screen, "أحمد", CIVIL_ID, "99998888");
        App.click(screen.findViewById(R.id.send_button));
        assertEquals(main.getString(R.string.answer_error), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the section and checks that the server's question and answers show, none chosen. */
    private static View open(MainActivity main, int section, String question, String... answers) throws Exception {
        App.openSection(main, section);
        // Waits until the list holds one row per expected answer, here 4, then settles before the
        // texts are read.
        App.idleUntil(() -> App.items(main, R.id.main_fragment) == answers.length);
        App.settle();
        View screen = main.findViewById(R.id.main_fragment);
        assertEquals(question, App.text(screen, R.id.nationality_text_view));
        for (int i = 0; i < answers.length; i++) {
            assertEquals(answers[i], App.text(App.row(screen, i), R.id.answer_text_view));
        }
        // A position of -1 matches no row, so every button must show unselected.
        assertChosen(screen, -1);
        return screen;
    }

    /** Taps an answer's button: it alone shows as selected. */
    private static void answer(View screen, int position) throws Exception {
        App.click(App.row(screen, position).findViewById(R.id.answer_button));
        assertChosen(screen, position);
    }

    private static void assertChosen(View screen, int position) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ImageButton button = App.row(screen, i).findViewById(R.id.answer_button);
            // The drawable's resource id tells selected from unselected.
            assertEquals(i == position ? R.drawable.selected : R.drawable.unselected,
                    shadowOf(button.getDrawable()).getCreatedFromResId());
        }
    }

    private static void fill(View screen, String name, String civilId, String phone) {
        ((EditText) screen.findViewById(R.id.name_edit_text)).setText(name);
        ((EditText) screen.findViewById(R.id.civil_id_edit_text)).setText(civilId);
        ((EditText) screen.findViewById(R.id.phone_edit_text)).setText(phone);
    }

    /** A send that the server fails, then one without a network: the user is told, and no spinner stays. */
    private static void sendFailing(View screen) throws Exception {
        // Sets up the server so that the first pass gets a 500; the second pass runs after
        // App.offline.
        App.server().failNext(500);
        for (int i = 0; i < 2; i++) {
            // Each pass sets the answer and all fields anew before sending.
            answer(screen, 1);
            fill(screen, "أحمد", CIVIL_ID, "99998888");
            // Clearing toasts first keeps an older toast from satisfying the wait.
            ShadowToast.reset();
            App.click(screen.findViewById(R.id.send_button));
            String error = screen.getContext().getString(R.string.error_try_again);
            App.idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(App.spinning());
            App.offline();
        }
    }

    private static void sendAndWaitFor(View screen, String message) throws Exception {
        ShadowToast.reset();
        App.click(screen.findViewById(R.id.send_button));
        App.idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        App.settle();
        // A successful send leaves no answer chosen.
        assertChosen(screen, -1);
    }
}
