/*
 * Walks section 12 in one test: the news list, a story's details with its image and like, its link
 * in the web screen, its comments with a new comment, then the news archive, and finally a comment
 * sent with no network. Earlier screens stay open, so the comments screen is used again after the
 * archive has been launched from main.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.solbetec.ramadan.ui.archiveNews.ArchiveNewsActivity;
import com.solbetec.ramadan.ui.comments.CommentsActivity;
import com.solbetec.ramadan.ui.main.MainActivity;
import com.solbetec.ramadan.ui.main.web.WebViewActivity;
import com.solbetec.ramadan.ui.newsDetails.NewsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsDetailsLikeLinkCommentsAndArchive() throws Exception {
        MainActivity main = App.start();
        App.openSection(main, 12);
        // The news list is ready once it holds its 2 stories.
        App.idleUntil(() -> App.items(main, R.id.main_fragment) == 2);
        assertEquals("ثبوت رؤية هلال رمضان", App.text(App.row(main.findViewById(R.id.main_fragment), 0), R.id.title_text_view));

        App.click(App.row(main.findViewById(R.id.main_fragment), 0));
        NewsDetailsActivity details = App.launch(NewsDetailsActivity.class, main);
        View screen = details.getWindow().getDecorView();
        assertEquals("ثبوت رؤية هلال رمضان", App.text(screen, R.id.title_new));
        assertEquals("أعلنت الهيئة الشرعية ثبوت رؤية هلال شهر رمضان المبارك، وغدا أول أيام الشهر.",
                App.text(screen, R.id.description_new));
        assertEquals("10", App.text(screen, R.id.no_of_likes));
        ImageView image = details.findViewById(R.id.image_new);
        // Waits until the image holds a decoded bitmap 320 pixels wide.
        App.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 320);

        ImageView like = details.findViewById(R.id.like_image_view);
        App.click(like);
        // After one like the button is disabled, it shows the liked drawable, and the count rises
        // from 10 to 11.
        App.idleUntil(() -> !like.isEnabled());
        assertEquals(R.drawable.liked, shadowOf(like.getDrawable()).getCreatedFromResId());
        assertEquals("11", App.text(screen, R.id.no_of_likes));

        App.click(details.findViewById(R.id.link_text));
        WebViewActivity web = App.launch(WebViewActivity.class, details);
        String link = App.server().baseUrl() + "/files/image1.png";
        assertEquals(link, web.getIntent().getStringExtra("url"));
        assertEquals(link, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Sending the web screen away and back must also resume its WebView.
        App.awayAndBack(web);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).wasOnResumeCalled());

        App.click(details.findViewById(R.id.login_button));
        CommentsActivity comments = App.launch(CommentsActivity.class, details);
        assertEquals("مبارك عليكم الشهر", App.text(App.row(comments.findViewById(android.R.id.content), 0), R.id.comment_text_view));
        Dialog dialog = App.comment(comments.findViewById(R.id.add_comment), "خالد", "خبر سار");
        // The comment dialog closes after sending, and the add_soon toast follows.
        App.idleUntil(() -> !dialog.isShowing());
        assertEquals(comments.getString(R.string.add_soon), ShadowToast.getTextOfLatestToast());

        // The archive link sits in main's fragment, which still shows section 12 behind the
        // details screen.
        App.click(main.findViewById(R.id.main_fragment).findViewById(R.id.row_text));
        ArchiveNewsActivity archive = App.launch(ArchiveNewsActivity.class, main);
        App.idleUntil(() -> App.items(archive, android.R.id.content) == 2);
        assertEquals("موعد صلاة العيد", App.text(App.row(archive.findViewById(android.R.id.content), 0), R.id.title_text_view));

        // Offline, a comment from the still-open comments screen must not leave a spinner showing.
        App.offline();
        App.comment(comments.findViewById(R.id.add_comment), "خالد", "خبر سار");
        assertFalse(App.spinning());
    }
}
