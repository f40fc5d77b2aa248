/*
 * Reads two books in ReaderScrollActivity so their progress reaches the server, then opens
 * ReadHistoryActivity. It checks that the later book is listed first and that tapping a row opens
 * the reader on that book.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.bean.BookBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Read history: the books the user read, newest first; a row opens the reader. */
public class ReadHistoryActivityTest extends ServerTest {

    @Test
    public void listsTheBooksReadAndARowOpensTheReader() {
        loginGuest("0a1b0000000021");
        // Books 2 and then 4 are opened in that order, so book 4 is the newer one. A non-empty
        // chapter title shows that each chapter loaded.
        for (int bid : new int[]{2, 4}) {
            Intent read = new Intent(App.getInstance(), ReaderScrollActivity.class)
                    .putExtra(Constants.KEY_PARAM_BOOK, new BookBean(bid, "", "", bid * 100 + 1, 1, 0, 0, 1));
            ReaderScrollActivity reader = Robolectric.buildActivity(ReaderScrollActivity.class, read).setup().get();
            waitFor(() -> ((TextView) reader.findViewById(R.id.tv_chapter_title)).length() > 0);
        }
        long settle = System.currentTimeMillis() + 300; // the progress reports reach the server
        // The deadline is computed once, so this wait passes after 300 ms.
        waitFor(() -> System.currentTimeMillis() > settle);

        forgetLastClick();
        ReadHistoryActivity history = Robolectric.buildActivity(ReadHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Both counts are needed: the adapter may hold data before its rows are laid out, and
        // getChildAt reads laid-out views.
        waitFor(() -> list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2);
        assertTrue(shownTexts(list.getChildAt(0)).contains("Последний рейс на Север"));
        assertTrue(shownTexts(list.getChildAt(1)).contains("Наследница туманного замка"));

        // The second row is the older book, bid 2, and tapping it opens the reader on that book.
        list.getChildAt(1).findViewById(R.id.ll_item).performClick();
        Intent reader = nextStartedActivity();
        assertEquals(ReaderScrollActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(2, ((BookBean) reader.getSerializableExtra(Constants.KEY_PARAM_BOOK)).bid);
    }
}
