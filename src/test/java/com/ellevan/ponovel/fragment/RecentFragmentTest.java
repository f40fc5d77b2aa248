/*
 * Seeds the stub server's reading history for three books, one of them also added to the shelf,
 * then opens the recent page of MainActivity. Tapping a row must open that book with its reading
 * history and shelf flag. In edit mode, selecting the first row and confirming the delete must
 * remove only that book on the server.
 */
package com.ellevan.ponovel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.net.Url;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The recent tab: the reading history, opening a book from it, deleting selected rows. */
public class RecentFragmentTest extends ServerTest {

    @Test
    public void historyOpensABookAndDeletesTheSelectedRows() {
        loginGuest("3a00000000000002");
        // Only book 2 goes on the shelf, so its row must report inBookshelf.
        call(Url.add_bookshelf, "bid", "2");
        call(Url.chapter_reading, "bid", "1", "cid", "102");
        call(Url.chapter_reading, "bid", "2", "cid", "203");
        call(Url.chapter_reading, "bid", "4", "cid", "401");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.viewpager);
        pages.setCurrentItem(1);
        // The recent list is looked up inside the pager's second child view, the page shown after
        // setCurrentItem(1).
        RecyclerView recent = pages.getChildAt(1).findViewById(R.id.recyclerView);
        waitFor(() -> recent.getChildCount() >= 3);

        // Books were read in the order 1, 2, 4 and the list runs newest first, 4, 2, 1, so row 1
        // is book 2.
        tap(recent.getChildAt(1));
        BookBean book = (BookBean) nextStartedActivity().getSerializableExtra(Constants.KEY_PARAM_BOOK);
        assertEquals(2, book.bid);
        assertEquals(3, book.reading_history.chapter_num);
        assertTrue(book.inBookshelf());

        main.findViewById(R.id.img_edit).performClick();
        // In edit mode a tap selects the row instead of opening it; row 0 is book 4, the one to be
        // deleted.
        recent.getChildAt(0).performClick();
        viewWithText(pages.getChildAt(1), "Удалить").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        waitFor(confirm::isShowing);
        // The confirm dialog has its own Delete button; the one on the page only opens the dialog.
        viewWithText(confirm.getWindow().getDecorView(), "Удалить").performClick();
        waitFor(() -> recent.getAdapter().getItemCount() < 4);
        // The server's history is read back: book 4 is gone and book 1 remains. The trailing comma
        // keeps bid 4 from matching a longer number such as 41.
        String history = call(Url.reading_history, "page", "1", "list_num", "10");
        assertFalse(history.contains("\"bid\":4,"));
        assertTrue(history.contains("\"bid\":1,"));
    }
}
