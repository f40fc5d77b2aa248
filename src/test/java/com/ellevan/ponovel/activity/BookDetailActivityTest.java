/*
 * Tests the book detail screen against the stub server's books. A helper opens the detail screen
 * for a bid and waits until its content is loaded. One test checks the shown texts and the
 * description's expand and collapse. It then follows the read, catalogue and share actions to the
 * intents they start. A second test stops the server to force the error view, then restarts it and
 * taps to reload.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.dialog.ShareDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** The book detail page: what it shows, and reading, the catalogue and sharing from it. */
public class BookDetailActivityTest extends ServerTest {

    /**
     * Waits on ll_content, which shows only once the network answer has arrived and been bound.
     */
    private static BookDetailActivity open(int bid) {
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                new Intent(App.getInstance(), BookDetailActivity.class).putExtra("bid", bid)).setup().get();
        waitFor(() -> detail.findViewById(R.id.ll_content).isShown());
        return detail;
    }

    @Test
    public void detailShowsTheBookAndOpensReaderCatalogueAndShare() {
        // A new guest, so each run starts as a fresh user on the shared server.
        loginGuest();
        BookDetailActivity detail = open(3);
        List<String> shown = shownTexts(detail.getWindow().getDecorView());
        // These texts come from the server's data for book 3: title, author, score, tags, chapter
        // count, status and a comment.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Контракт с альфой", "Алина Северова", "8.9",
                "Оборотни", "Драма", "5 глав", "В процессе", "Книжный червь", "Пункт двенадцать — это шедевр.",
                "Лунный волк")));

        // the long description shows 5 lines until expanded
        TextView desc = detail.findViewById(R.id.tv_expand_tv);
        View more = detail.findViewById(R.id.tv_desc_more);
        // Collapsed the description is capped at 5 lines; tapping "more" lifts the cap and hides
        // itself, and tapping the text collapses it again.
        assertEquals(5, desc.getMaxLines());
        assertTrue(more.isShown());
        more.performClick();
        assertEquals(Integer.MAX_VALUE, desc.getMaxLines());
        assertEquals(View.GONE, more.getVisibility());
        desc.performClick();
        assertEquals(5, desc.getMaxLines());

        // The app drops a screen start that follows another within half a second, so the
        // remembered click time is cleared before each start.
        forgetLastClick();
        // clickText clicks the nearest ancestor with a click listener, since the label itself may
        // not have one.
        assertTrue(clickText(detail.getWindow().getDecorView(), "Читать"));
        Intent reader = nextStartedActivity();
        assertEquals(ReaderScrollActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(3, ((BookBean) reader.getSerializableExtra(Constants.KEY_PARAM_BOOK)).bid);

        forgetLastClick();
        detail.findViewById(R.id.ff_catalog).performClick();
        Intent catalogue = nextStartedActivity();
        assertEquals(CatalogueActivity.class.getName(), catalogue.getComponent().getClassName());
        assertEquals(3, ((BookBean) catalogue.getSerializableExtra("book")).bid);

        forgetLastClick();
        detail.findViewById(R.id.img_share).performClick();
        // The dialog fragment is only committed once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        ShareDialogFragment share = (ShareDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(clickText(share.getView(), "Facebook"));
        Intent sheet = nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        Intent link = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link is built on the same base URL the app was pointed at, so it ends in
        // page/book?bid=3.
        assertEquals(server.getBaseUrl() + "page/book?bid=3", link.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(Looper.getMainLooper()).idle();
        // After sharing, the dialog is either being removed or already gone.
        assertTrue(share.isRemoving() || !share.isAdded());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndATapLoadsAgain() throws Exception {
        loginGuest();
        int port = server.getPort();
        // Stopping the server makes the first load fail.
        server.stop();
        BookDetailActivity detail;
        try {
            detail = Robolectric.buildActivity(BookDetailActivity.class,
                    new Intent(App.getInstance(), BookDetailActivity.class).putExtra("bid", 2)).setup().get();
            waitFor(() -> detail.findViewById(R.id.ll_error).isShown());
            assertFalse(detail.findViewById(R.id.ll_content).isShown());
        } finally {
            // The server is restarted on the same port in finally, so the base URL the app already
            // uses stays valid even when an assertion above fails.
            server = new StubServer(port);
            server.start();
        }
        // Tapping the error view reloads; book 2's tags include "Романтика".
        detail.findViewById(R.id.ll_error).performClick();
        waitFor(() -> detail.findViewById(R.id.ll_content).isShown());
        assertTrue(shownTexts(detail.findViewById(R.id.ll_content)).contains("Романтика"));
    }
}
