/*
 * Exercises book comments against the stub server, both on the detail page's three comment slots
 * and in CommentListActivity. It covers likes, reports, blocking a commenter, writing reviews,
 * replies, and sending guests to login. Private helpers open each screen and wait for its content,
 * read the bean bound to the first detail slot, answer the latest report dialog, and fill the
 * "write_comment" dialog. In the list, rows come from the second adapter of the RecyclerView's
 * ConcatAdapter. Server-side effects are checked through `server.reports()` or by opening the
 * screen again and reading what it reloads.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.adapter.CommentAdapter;
import com.ellevan.ponovel.bean.CommentBean;
import com.ellevan.ponovel.databinding.ItemBookdetailCommentBinding;
import com.ellevan.ponovel.viewmodel.CommentItemViewModel;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** Comments on the detail page and in the comment list: like, report, block, review, guest gating. */
public class CommentsTest extends ServerTest {

    private static BookDetailActivity detail(int bid) {
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                new Intent(App.getInstance(), BookDetailActivity.class).putExtra("bid", bid)).setup().get();
        // `setup()` returns before the detail is fetched; `ll_content` becomes visible only once
        // the page has loaded.
        waitFor(() -> detail.findViewById(R.id.ll_content).isShown());
        return detail;
    }

    private static CommentBean first(BookDetailActivity detail) {
        // Returns the bean bound to the first comment slot. It can be null before comments bind,
        // which is why waits test it for null first.
        ItemBookdetailCommentBinding item = DataBindingUtil.getBinding(detail.findViewById(R.id.comment_item1));
        return item.getBean();
    }

    /** Picks reason (0-based) in the report dialog and confirms it. */
    private static void report(int reason) {
        // The reason index is 0-based while the server records a 1-based reason. For example,
        // `report(2)` is checked as ":3" and `report(7)` as ":8".
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(reason);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Writes a review in the open write dialog: stars, text, send. */
    private static void review(FragmentActivity activity, float stars, String text) {
        // The dialog must already be added, so callers idle the main looper after tapping the
        // write button.
        DialogFragment write = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("write_comment");
        // The stars become a score of twice their value: 4 stars is stored as 8.
        find(write.getView(), RatingBar.class).setRating(stars);
        find(write.getView(), EditText.class).setText(text);
        write.getView().findViewById(R.id.tv_send).performClick();
    }


    @Test
    public void onTheDetailPageACommentIsLikedOnceReportedBlockedAndAReviewWritten() {
        loginAccount();
        int me = UserInfoHelper.getUserInfoBean().uid;
        BookDetailActivity detail = detail(5);
        View comment = detail.findViewById(R.id.comment_item1);
        CommentBean liked = first(detail);
        // The count is captured before tapping so the +1 can be checked on screen and after a
        // reload.
        long likes = liked.likes;

        comment.findViewById(R.id.ll_like).performClick();
        // Idling runs the posted UI update so `like_num` shows the new count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(likes + 1), ((android.widget.TextView) comment.findViewById(R.id.like_num)).getText().toString());
        // the like is kept by the server: a second visit shows it, and a second like is refused
        BookDetailActivity again = detail(5);
        assertEquals(likes + 1, first(again).likes);
        again.findViewById(R.id.comment_item1).findViewById(R.id.ll_like).performClick();
        assertEquals("Вы уже ставили свои лайки", ShadowToast.getTextOfLatestToast());
        assertEquals(likes + 1, first(again).likes);

        described(comment, "Пожаловаться").performClick();
        report(2);
        // The server records reports as `uid:comment:commentId:reason`.
        waitFor(() -> server.reports().contains(me + ":comment:" + liked.id + ":3"));
        waitFor(() -> "Отправить успех".equals(ShadowToast.getTextOfLatestToast()));

        described(comment, "Скрыть").performClick();
        waitFor(() -> !shownTexts(detail.findViewById(R.id.ll_comment_content)).contains(liked.content));

        forgetLastClick();
        detail.findViewById(R.id.ff_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With 0 stars and no text the send is refused with a toast and the dialog stays open.
        // That lets the next `review` call reuse it.
        review(detail, 0, "");
        assertEquals("Оставьте Ваш отзыв", ShadowToast.getTextOfLatestToast());
        review(detail, 4, "Дракон вышел что надо.");
        waitFor(() -> first(detail) != null && "Дракон вышел что надо.".equals(first(detail).content));
        // The 4 stars given above are stored as score 8.
        assertEquals(8, (int) first(detail).score);
        assertEquals(me, first(detail).user_id);
        // A successful send removes the dialog fragment.
        assertEquals(null, detail.getSupportFragmentManager().findFragmentByTag("write_comment"));
    }

    @Test
    public void blockingACommenterOnTheDetailPageShowsEachOtherCommentOnce() {
        loginAccount();
        BookDetailActivity detail = detail(1);
        List<CommentBean> before = new ArrayList<>();
        // The three beans are captured before blocking, because the slots rebind to other comments
        // afterwards.
        for (int slot : new int[]{R.id.comment_item1, R.id.comment_item2, R.id.comment_item3}) {
            before.add(((ItemBookdetailCommentBinding) DataBindingUtil.getBinding(detail.findViewById(slot))).getBean());
        }
        described(detail.findViewById(R.id.comment_item1), "Скрыть").performClick();
        waitFor(() -> !shownTexts(detail.findViewById(R.id.ll_comment_content)).contains(before.get(0).content));
        List<String> shown = shownTexts(detail.findViewById(R.id.ll_comment_content));
        // After the refill, each of the other two comments appears exactly once, not duplicated
        // into the freed slot.
        assertEquals(1, Collections.frequency(shown, before.get(1).content));
        assertEquals(1, Collections.frequency(shown, before.get(2).content));
    }

    private static CommentListActivity list(int bid) {
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class,
                new Intent(App.getInstance(), CommentListActivity.class).putExtra("bid", bid).putExtra("score", 8.1f)).setup().get();
        // Either condition ends the wait, so a book without comments reaches its empty-state text
        // instead of timing out.
        waitFor(() -> rows(list) > 0 || shownTexts(list.getWindow().getDecorView()).contains("Пока нет комментариев"));
        return list;
    }

    private static CommentAdapter adapter(CommentListActivity list) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The CommentAdapter is the adapter at index 1 of the ConcatAdapter. Row counts and data
        // always come from that one, never the whole RecyclerView.
        return (CommentAdapter) ((ConcatAdapter) rows.getAdapter()).getAdapters().get(1);
    }

    private static int rows(CommentListActivity list) {
        return adapter(list).getItemCount();
    }

    private static View row(CommentListActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // An off-screen position has no view, so the list is scrolled and laid out before the
        // layout manager is asked.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void theCommentListPagesToItsEndRefreshesAndReloadsItsFirstPage() {
        loginAccount();
        // the first review from the detail page, the others from the list it leads to
        BookDetailActivity detail = detail(4);
        forgetLastClick();
        detail.findViewById(R.id.ff_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        review(detail, 3, "Отзыв номер 1");
        waitFor(() -> first(detail) != null);
        forgetLastClick();
        detail.findViewById(R.id.tv_comment).performClick();
        Intent all = nextStartedActivity();
        // The detail page passes its book id and score on to the list screen it starts.
        assertEquals(4, all.getIntExtra("bid", 0));
        assertEquals(4.05f, all.getFloatExtra("score", 0), 0.001f);
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class, all).setup().get();
        waitFor(() -> rows(list) > 0);
        // Reviews 2 through 11 are written from the list. Each wait confirms the newest review
        // comes first before the next one is sent.
        for (int i = 2; i <= 11; i++) {
            String text = "Отзыв номер " + i;
            assertTrue(list.findViewById(R.id.ff_comment).isShown());
            list.findViewById(R.id.ff_comment).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            review(list, 3, text);
            waitFor(() -> rows(list) > 0 && text.equals(adapter(list).getData().get(0).content));
        }
        // With 11 reviews the first page holds only 10, so the oldest review is still unloaded.
        assertEquals(10, rows(list));
        assertEquals("Отзыв номер 11", adapter(list).getData().get(0).content);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first scroll to the end loads page two; the second shows the end-of-list label.
        scrollToEnd(rows);
        waitFor(() -> rows(list) > 10);
        scrollToEnd(rows);
        assertTrue(shownTexts(rows).contains("Больше ничего нет"));
        // Page two appends review 1 at index 10, after the ten newer ones.
        assertEquals("Отзыв номер 1", adapter(list).getData().get(10).content);

        // a like reloads the list from its first page (not the page last loaded)
        row(list, 0).findViewById(R.id.ll_like).performClick();
        waitFor(() -> rows(list) == 10);
        assertEquals("Отзыв номер 11", adapter(list).getData().get(0).content);

        // pull to refresh
        List<CommentBean> shown = adapter(list).getData();
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        waitFor(() -> adapter(list).getData() != shown && refresh.getState() == RefreshState.None);
        assertEquals(10, rows(list));
    }

    @Test
    public void inTheListACommentIsLikedOnceReportedAndItsWriterBlocked() {
        loginAccount();
        int me = UserInfoHelper.getUserInfoBean().uid;
        BookDetailActivity detail = detail(3);
        String text = "Пункт двенадцать — это шедевр.";
        assertTrue(shownTexts(detail.findViewById(R.id.ll_comment_content)).contains(text));
        CommentListActivity list = list(3);
        int at = 0;
        // Walks the adapter data to the comment with id 5. The index becomes an
        // IndexOutOfBoundsException if that comment is not on the first page.
        while (adapter(list).getData().get(at).id != 5) {
            at++;
        }
        CommentBean comment = adapter(list).getData().get(at);
        long likes = comment.likes;

        // a like counts at once and reloads the list (which may ask before the like is in)
        row(list, at).findViewById(R.id.ll_like).performClick();
        // The adapter's own bean is incremented before any reload arrives.
        assertEquals(likes + 1, comment.likes);
        // A reload swaps in new beans, so a different object at position 0 shows the list was
        // fetched again.
        waitFor(() -> adapter(list).getData().get(0) != comment);
        // the server keeps it: the list shows it liked, and a second like is refused
        CommentListActivity again = list(3);
        // Assumes the reopened list keeps comment 5 at the same position.
        assertEquals(likes + 1, adapter(again).getData().get(at).likes);
        row(again, at).findViewById(R.id.ll_like).performClick();
        assertEquals("Вы уже ставили свои лайки", ShadowToast.getTextOfLatestToast());
        assertEquals(likes + 1, adapter(again).getData().get(at).likes);

        described(row(list, at), "Пожаловаться").performClick();
        report(7);
        // `report(7)` is stored as reason 8.
        waitFor(() -> server.reports().contains(me + ":comment:5:8"));
        waitFor(() -> "Отправить успех".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(shownTexts(list.getWindow().getDecorView()).contains(text));
        described(row(list, at), "Скрыть").performClick();
        waitFor(() -> !shownTexts(list.getWindow().getDecorView()).contains(text));
        // the detail page behind reloads without them too
        waitFor(() -> !shownTexts(detail.findViewById(R.id.ll_comment_content)).contains(text));
    }

    @Test
    public void guestsAreSentToLoginToReportBlockReviewOrSeeAllComments() {
        loginGuest();
        BookDetailActivity detail = detail(1);
        View comment = detail.findViewById(R.id.comment_item1);
        List<View> taps = Arrays.asList(described(comment, "Пожаловаться"), described(comment, "Скрыть"),
                detail.findViewById(R.id.ff_comment), detail.findViewById(R.id.tv_comment));
        CommentListActivity list = list(1);
        // `Arrays.asList` is fixed-size, so it is copied before the list rows' two views are
        // added.
        taps = new ArrayList<>(taps);
        taps.add(described(row(list, 0), "Пожаловаться"));
        taps.add(described(row(list, 0), "Скрыть"));
        for (View tap : taps) {
            // Each of the six taps must start LoginActivity and nothing else.
            forgetLastClick();
            tap.performClick();
            assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After all taps, no report dialog and no write dialog were opened, and no further
        // activity start is queued.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("write_comment"));
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void aReportThatFailsIsNotToldAsSent() throws Exception {
        loginAccount();
        BookDetailActivity detail = detail(1);
        CommentListActivity list = list(1);
        // The port is kept so the replacement server listens where the app still sends requests.
        int port = server.getPort();
        server.stop();
        try {
            for (View comment : Arrays.asList(detail.findViewById(R.id.comment_item1), row(list, 0))) {
                // The toast count lets the wait notice the new toast rather than an older one.
                int toasts = ShadowToast.shownToastCount();
                described(comment, "Пожаловаться").performClick();
                report(0);
                waitFor(() -> ShadowToast.shownToastCount() > toasts);
                // Both the detail page and the list are checked: a failed report must not show the
                // success toast.
                assertNotEquals("Отправить успех", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            server = new StubServer(port);
            server.start();
        }
    }

    @Test
    public void aReplyToACommentIsSentAndCounted() {
        loginAccount();
        CommentListActivity list = list(1);
        CommentBean comment = adapter(list).getData().get(0);
        // The view model is scoped to the list activity, so it is the instance the screen uses.
        CommentItemViewModel reply = new ViewModelProvider(list).get(CommentItemViewModel.class);

        // An empty reply is answered with `false` in `replyResult` rather than left unset, so the
        // wait ends.
        reply.editTextString.setValue("");
        reply.commentReply(comment.id);
        waitFor(() -> reply.replyResult.getValue() != null);
        assertFalse(reply.replyResult.getValue());

        reply.editTextString.setValue("Согласна, финал сильный.");
        reply.commentReply(comment.id);
        waitFor(() -> Boolean.TRUE.equals(reply.replyResult.getValue()));
        // A newly opened list shows the comment's reply count raised by one.
        assertEquals(comment.comment_num + 1, adapter(list(1)).getData().get(0).comment_num);
    }
}
