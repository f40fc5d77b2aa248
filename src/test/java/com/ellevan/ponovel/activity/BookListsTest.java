/*
 * Tests the tag list and the author page reached from book 1's detail screen. Each test starts
 * from a detail screen opened by the Before method, once its tag chips have loaded. The test
 * clicks a chip or the author row, builds the started activity from that intent and waits for its
 * paged list. It then scrolls to the end and checks that the end marker shows with no extra rows.
 * The author test also shares the page's link through the copy action.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.bean.AuthorBean;
import com.ellevan.ponovel.dialog.ShareDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import me.jingbin.library.ByRecyclerView;

/** The lists a book's detail page leads to: a tag's books and the author's page. */
public class BookListsTest extends ServerTest {

    private BookDetailActivity detail;

    @Before
    public void openDetail() {
        loginGuest();
        detail = Robolectric.buildActivity(BookDetailActivity.class,
                new Intent(App.getInstance(), BookDetailActivity.class).putExtra("bid", 1)).setup().get();
        // Waiting for the "Тайна" chip means the tag list has been bound, so positions in it can
        // be clicked.
        waitFor(() -> shownTexts(detail.findViewById(R.id.recyc_tag)).contains("Тайна"));
        // Clears the click time the Before steps left, so each test's first screen start is not
        // dropped.
        forgetLastClick();
    }

    /**
     * The list's adapter is a ConcatAdapter; its second child holds the book rows, so other
     * sections do not count.
     */
    private static int rows(RecyclerView list) {
        return ((ConcatAdapter) list.getAdapter()).getAdapters().get(1).getItemCount();
    }

    @Test
    public void tagChipListsTheTagsBooksToTheEnd() {
        RecyclerView tags = detail.findViewById(R.id.recyc_tag);
        // The chip at position 1 is "Романтика", which the started intent carries as its tag
        // extra.
        tags.getLayoutManager().findViewByPosition(1).performClick();
        Intent intent = nextStartedActivity();
        assertEquals("Романтика", intent.getStringExtra("tag"));

        TagListActivity tag = Robolectric.buildActivity(TagListActivity.class, intent).setup().get();
        ByRecyclerView books = tag.findViewById(R.id.recyclerView);
        waitFor(() -> rows(books) == 4);
        assertTrue(shownTexts(tag.getWindow().getDecorView()).contains("Романтика"));
        // Scrolling to the end is where the paged list asks for the next page.
        scrollToEnd(books);
        waitFor(() -> shownTexts(books).contains("Больше ничего нет"));
        // The server has no more books for this tag, so the end marker shows and the count stays
        // at 4.
        assertEquals(4, rows(books));
    }

    @Test
    public void authorPageShowsTheAuthorAndBooksAndSharesItsLink() {
        detail.findViewById(R.id.ff_author).performClick();
        Intent intent = nextStartedActivity();
        AuthorBean author = (AuthorBean) intent.getSerializableExtra("authorbean");
        // Book 1's author has id 1.
        assertEquals(1, author.author_id);

        AuthorDetailActivity page = Robolectric.buildActivity(AuthorDetailActivity.class, intent).setup().get();
        ByRecyclerView books = page.findViewById(R.id.recyclerView);
        waitFor(() -> rows(books) == 2);
        // The author's name and book titles all show among the two rows.
        assertTrue(shownTexts(books).containsAll(java.util.Arrays.asList("Алина Северова", "выступление 2", "Лунный волк", "Контракт с альфой")));
        scrollToEnd(books);
        waitFor(() -> shownTexts(books).contains("Больше ничего нет"));
        assertEquals(2, rows(books));

        forgetLastClick();
        // The header's image button opens the share dialog.
        page.getImageButon().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialogFragment share = (ShareDialogFragment) page.getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(clickText(share.getView(), "Копировать ссылку"));
        // Copying the link confirms it with this toast.
        assertEquals("Скопировано", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the author's page link on the server's base URL.
        assertEquals(server.getBaseUrl() + "page/author?id=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
