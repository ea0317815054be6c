/*
 * Checks that each video section shows the entries of its list in content.json, with name, dates,
 * description and image. It also checks that the list filters by name and by description and comes
 * back whole on an empty query. A second test leaves each section, and then the news section,
 * while it is still loading and comes back, expecting the full list and no spinner. PlayerTest
 * reuses videos and field to read its expected data the same way.
 */
package com.solbetec.ramadan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solbetec.ramadan.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    // Menu row -> the list in stubs/data/content.json it shows.
    static final Object[][] SECTIONS = {{1, "NewGetwaqafatVideo"}, {2, "NewGetwalquranVideo"},
            {3, "NewGetMursaleenVideo"}, {5, "NewGetfalashatVideo"}, {9, "NewGetLectures"},
            {10, "NewGetkhawatirVideo"}, {11, "NewGetTaraweehArchive"}};

    @Test
    public void eachSectionListsItsVideosAndSearchesThem() throws Exception {
        MainActivity main = App.start();
        for (Object[] section : SECTIONS) {
            App.openSection(main, (int) section[0]);
            View screen = main.findViewById(R.id.main_fragment);
            assertSearches(screen, videos((String) section[1]));
        }
    }

    @Test
    public void aSectionLeftWhileLoadingShowsItsListOnReturn() throws Exception {
        MainActivity main = App.start();
        for (Object[] section : SECTIONS) {
            leaveWhileLoading(main, (int) section[0], (String) section[1]);
        }
        leaveWhileLoading(main, 12, "GetAllNews");
    }

    private static void leaveWhileLoading(MainActivity main, int row, String list) throws Exception {
        // Goes back to the menu before tapping the row, so each call starts the section's load
        // anew.
        App.click(main.findViewById(R.id.back_button));
        App.row(main.findViewById(R.id.menu_frame), row).performClick();
        // Runs the fragment transaction now, so that the section has started loading when the
        // activity is sent away and brought back.
        main.getSupportFragmentManager().executePendingTransactions();
        App.awayAndBack(main);
        int size = videos(list).size();
        // Passes only once every entry shows and no spinner remains; for example, a list of 3
        // entries must show 3 rows.
        App.idleUntil(() -> App.items(main, R.id.main_fragment) == size && !App.spinning());
    }

    /** The videos of a list in the data file, "{base}" filled in. */
    static List<JsonObject> videos(String name) throws Exception {
        String text = new String(Files.readAllBytes(Paths.get("stubs/data/content.json")), StandardCharsets.UTF_8);
        // URLs in the file hold {base}, which is replaced with the running server's base URL so
        // that expected links match the served ones.
        JsonObject data = JsonParser.parseString(text.replace("{base}", App.server().baseUrl())).getAsJsonObject();
        List<JsonObject> out = new ArrayList<>();
        // Searches each top-level object group for the list name and appends the entries of every
        // group that has it, in file order.
        for (Map.Entry<String, JsonElement> group : data.entrySet()) {
            if (group.getValue().isJsonObject() && group.getValue().getAsJsonObject().has(name)) {
                group.getValue().getAsJsonObject().getAsJsonArray(name).forEach(v -> out.add(v.getAsJsonObject()));
            }
        }
        return out;
    }

    static String field(JsonObject video, String key) {
        return video.get(key).getAsString();
    }

    /** The list under root shows the videos; a name, then a description narrows it; an empty box restores it. */
    static void assertSearches(View root, List<JsonObject> videos) throws Exception {
        RecyclerView list = root.findViewById(R.id.recycle_view);
        EditText search = root.findViewById(R.id.search_edit_text);
        assertShows(list, videos);
        // The expected rows are recomputed with the same contains test on name or description,
        // keeping source order; the empty query matches every video.
        for (String query : new String[]{field(videos.get(0), "FileName"),
                field(videos.get(videos.size() - 1), "Description"), ""}) {
            search.setText(query);
            List<JsonObject> expected = new ArrayList<>();
            for (JsonObject v : videos) {
                if (field(v, "FileName").contains(query) || field(v, "Description").contains(query)) {
                    expected.add(v);
                }
            }
            assertShows(list, expected);
        }
    }

    /** Each row shows its video's name, dates, description and image. */
    static void assertShows(RecyclerView list, List<JsonObject> videos) throws Exception {
        // Waits for the count first, because loading and filtering can finish after setText
        // returns.
        App.idleUntil(() -> list.getAdapter().getItemCount() == videos.size());
        Activity activity = (Activity) list.getContext();
        for (int i = 0; i < videos.size(); i++) {
            View row = App.row(list, i);
            JsonObject video = videos.get(i);
            assertEquals(field(video, "FileName"), App.text(row, R.id.title_text_view));
            // Each date label is the string resource followed by the raw value, with nothing added
            // between them.
            assertEquals(activity.getString(R.string.hijri_date) + field(video, "HijriDate"), App.text(row, R.id.hijri_date));
            assertEquals(activity.getString(R.string.milad_date) + field(video, "MiladiDate"), App.text(row, R.id.milade_date));
            assertEquals(field(video, "Description"), App.text(row, R.id.description_date));
            ImageView image = row.findViewById(R.id.news_image);
            // The served images are 320 px wide, the fallback icon 48.
            App.idleUntil(() -> image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() == 320);
        }
    }
}
