/*
 * Exercises the search screen under Robolectric against the inherited StubServer. It covers hot
 * keywords and the hint, searching from the keyboard, button and chips, highlighted results, the
 * history and its limit, and the fallback to cached keywords offline. Before each test a guest
 * logs in and a fresh SearchActivity is built. The helpers below reach the book results adapter,
 * read chip texts, and run a search that waits for the progress bar to go.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.adapter.SearchAdapter;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.utils.SPUtils;
import com.fynn.fluidlayout.FluidLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Search: hot keywords and the hint, search by keyboard, button and chips, results, history. */
public class SearchActivityTest extends ServerTest {

    /**
     * Set afresh by open() before each test.
     */
    private SearchActivity search;
    private EditText edit;
    private RecyclerView results;

    @Before
    public void open() {
        loginGuest();
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        edit = search.findViewById(R.id.edit);
        results = search.findViewById(R.id.recyclerView);
    }

    private SearchAdapter adapter() {
        // The results list is a ConcatAdapter, and the book results are its second adapter, at
        // index 1.
        return (SearchAdapter) ((ConcatAdapter) results.getAdapter()).getAdapters().get(1);
    }

    private static List<String> chips(FluidLayout chips) {
        return shownTexts(chips);
    }

    /** Types key and taps the search button, waiting for the answer. */
    private void searchFor(String key) {
        edit.setText(key);
        search.findViewById(R.id.tv_search).performClick();
        // A search counts as answered once the progress bar is no longer visible.
        waitFor(() -> search.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
    }

    @Test
    public void hotHintKeyboardButtonAndChipsSearchAndOpenBooks() {
        FluidLayout hot = search.findViewById(R.id.fluid_hot);
        // The four hot keywords come from the server and are stored under key_hot_search, which
        // the offline test reads back, and one of them becomes the hint.
        waitFor(() -> hot.getChildCount() == 4);
        List<String> names = Arrays.asList("Лунный волк", "Контракт с альфой", "Кофейня на углу", "Сердце ледяного дракона");
        assertEquals(names, chips(hot));
        assertTrue(SPUtils.getString("key_hot_search", "").contains("Кофейня на углу"));
        String hint = edit.getHint().toString();
        assertTrue(names.contains(hint));

        // the keyboard's search key with nothing typed searches the hint
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> adapter().getItemCount() > 0);
        assertEquals(hint, edit.getText().toString());
        assertEquals(hint, adapter().getData().get(0).name);

        // the button searches what was typed; the match, in any case, is highlighted in each name
        searchFor("Волк");
        assertEquals(1, adapter().getItemCount());
        TextView name = results.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name);
        // Searching Волк finds Лунный волк and colours characters 7 to 11, the lowercase волк
        // after the six-letter first word and a space, so the match ignores case.
        assertHighlighted(name, "Лунный волк", 7, 11);

        // a result opens the book's page
        forgetLastClick();
        results.getLayoutManager().findViewByPosition(0).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(1, ((BookInfoBean) detail.getSerializableExtra("bookinfo")).bid);

        // back shows the history, newest first; a history chip searches again
        search.onBackPressed();
        // Back returns from the results to the history; idling the main looper runs the posted
        // work before the chips are read.
        shadowOf(Looper.getMainLooper()).idle();
        FluidLayout history = search.findViewById(R.id.fluid_history);
        assertTrue(history.isShown());
        // Newest first: Волк, then the hint searched before it.
        assertEquals(Arrays.asList("Волк", hint), chips(history).subList(0, 2));
        assertTrue(clickText(history, hint));
        waitFor(() -> adapter().getItemCount() > 0 && adapter().getData().get(0).name.equals(hint));
        assertTrue(results.isShown());

        // a hot chip opens its book and goes into the history
        search.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        forgetLastClick();
        assertTrue(clickText(hot, "Кофейня на углу"));
        // The hot chip for Кофейня на углу starts its book page with bid 6 and goes first in the
        // history, while search stays open.
        assertEquals(6, nextStartedActivity().getIntExtra("bid", 0));
        assertEquals("Кофейня на углу", chips(history).get(0));
        assertFalse(search.isFinishing());
    }

    private static void assertHighlighted(TextView view, String text, int start, int end) {
        assertEquals(text, view.getText().toString());
        Spanned spanned = (Spanned) view.getText();
        // Exactly the [start, end) span must be 0xff7174ff, and any other foreground span must be
        // black, so a second highlighted range fails.
        boolean found = false;
        for (ForegroundColorSpan span : spanned.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            if (spanned.getSpanStart(span) == start && spanned.getSpanEnd(span) == end) {
                assertEquals(0xff7174ff, span.getForegroundColor());
                found = true;
            } else {
                assertEquals(0xff000000, span.getForegroundColor());
            }
        }
        assertTrue(found);
    }

    @Test
    public void historyKeepsTheTenNewestNewestFirstAndClears() {
        // Eleven searches that find nothing; the history keeps ten, so запрос 1 drops out.
        for (int i = 1; i <= 11; i++) {
            searchFor("запрос " + i);
        }
        // nothing found
        assertTrue(search.findViewById(R.id.ll_empty).isShown());
        assertEquals(0, adapter().getItemCount());
        // a repeated term moves to the front
        searchFor("запрос 3");
        search.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(search.findViewById(R.id.ll_empty).isShown());

        FluidLayout history = search.findViewById(R.id.fluid_history);
        List<String> expected = new ArrayList<>(Arrays.asList("запрос 3"));
        for (int i = 11; i >= 4; i--) {
            expected.add("запрос " + i);
        }
        expected.add("запрос 2");
        assertEquals(expected, chips(history));
        assertTrue(history.isShown());

        // The clear button empties the chips, and a new SearchActivity shows none either, so the
        // stored history is cleared too.
        search.findViewById(R.id.img_det).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, history.getChildCount());
        assertEquals(0, Robolectric.buildActivity(SearchActivity.class).setup().get()
                .<FluidLayout>findViewById(R.id.fluid_history).getChildCount());
    }

    @Test
    public void hotKeywordsAndTheHintComeFromTheCacheWhenTheServerIsDown() throws Exception {
        FluidLayout hot = search.findViewById(R.id.fluid_hot);
        waitFor(() -> hot.getChildCount() == 4);
        // The port is kept so the finally block can start a new StubServer on it, leaving a server
        // for the search after the block even when an assertion fails.
        int port = server.getPort();
        server.stop();
        try {
            // With the server down, a new activity must show the same hot chips and a hint from
            // among them, taken from the cache, while a search shows the error layout.
            SearchActivity offline = Robolectric.buildActivity(SearchActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(chips(hot), chips(offline.findViewById(R.id.fluid_hot)));
            assertTrue(chips(hot).contains(offline.<EditText>findViewById(R.id.edit).getHint().toString()));
            searchFor("волк");
            assertTrue(search.findViewById(R.id.ll_error).isShown());
        } finally {
            server = new StubServer(port);
            server.start();
        }
        // With the server back, the same search hides the error layout.
        searchFor("волк");
        assertFalse(search.findViewById(R.id.ll_error).isShown());
    }
}
