/*
 * Checks the page-turn reader under Robolectric: turning pages across chapters, saving and
 * restoring the page, auto-buying paid chapters, the add-to-shelf prompt on leaving, and page
 * bookmarks reopened from the catalogue. The @Before step fixes turn mode and text size so each
 * stub chapter takes two pages, which the page numbers 1/2 and 2/2 rely on. Tests open a book
 * through JumpReaderUtils or the catalogue and build the reader with start() from the intent that
 * started. They drive it with taps at a fraction of the page width and wait for the title and page
 * number pair after each.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.dialog.AddBookShelfDialog;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.reader.SettingsManager;
import com.ellevan.ponovel.reader.utils.BookPagesRecorder;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.viewmodel.MyViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The page reader: the page-turn mode, with large text on a short screen so chapters take two pages. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h400dp-xhdpi")
public class ReaderSmoothActivityTest extends ServerTest {

    @Before
    public void pageMode() {
        // Turn mode 2 is the mode whose switch starts this reader in the scroll test, and size 24
        // on this short screen splits each stub chapter into two pages.
        SettingsManager.getInstance().setTurnMode(2);
        SettingsManager.getInstance().setTextSize(24);
    }

    static ActivityController<ReaderSmoothActivity> start() {
        // Builds the reader from the latest started intent and waits until the page list has
        // attached a view, since tap reads child 0.
        ActivityController<ReaderSmoothActivity> reader = Robolectric.buildActivity(ReaderSmoothActivity.class, nextStartedActivity()).setup();
        RecyclerView pages = reader.get().findViewById(R.id.recyclerView);
        waitFor(() -> pages.getChildCount() > 0);
        return reader;
    }

    /** A tap on the shown page, at a fraction of its width (under a quarter: back, over three quarters: on). */
    static void tap(ReaderSmoothActivity reader, float x) {
        RecyclerView pages = reader.findViewById(R.id.recyclerView);
        // Sends a down and an up at the same point 50 ms apart on the first attached page; 0.1
        // lands in the back zone and 0.9 in the forward zone.
        View page = pages.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, page.getWidth() * x, page.getHeight() / 2f, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, page.getWidth() * x, page.getHeight() / 2f, 0));
    }

    static void waitForPage(ReaderSmoothActivity reader, String chapter, String page) {
        TextView title = reader.findViewById(R.id.tv_chapter_title);
        TextView number = reader.findViewById(R.id.page_number);
        // Title and number are waited for together, so a title that has changed before its page
        // number does not pass.
        waitFor(() -> title.getText().toString().equals(chapter) && number.getText().toString().equals(page));
    }

    @Test
    public void turnsPagesAcrossChaptersAndReopensAtThePage() {
        loginGuest("3a00000000000007");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Opens book 1 at chapter 2. Tapping back from its first page goes to chapter 1's last
        // page (2/2), and tapping on walks 1/2 and 2/2 into chapter 3.
        userAction(() -> JumpReaderUtils.openBook(host, 1, 2));
        ActivityController<ReaderSmoothActivity> controller = start();
        ReaderSmoothActivity reader = controller.get();
        waitForPage(reader, "Незнакомец у реки", "1/2");

        tap(reader, 0.1f);
        waitForPage(reader, "Запрет", "2/2");
        tap(reader, 0.9f);
        waitForPage(reader, "Незнакомец у реки", "1/2");
        tap(reader, 0.9f);
        waitForPage(reader, "Незнакомец у реки", "2/2");
        tap(reader, 0.9f);
        waitForPage(reader, "Старые записи", "1/2");
        tap(reader, 0.9f);
        waitForPage(reader, "Старые записи", "2/2");
        waitFor(() -> call(Url.reading_history, "page", "1", "list_num", "10").contains("\"cid\":103"));

        // After closing on chapter 3, the last-read record names it, and reopening with a bean
        // naming chapter 1 still lands on the saved chapter 3, page 2/2.
        controller.pause().stop().destroy();
        assertTrue(SPUtils.getString(Constants.KEY_LAST_READ_BOOK, "").contains("\"current_chapter_title\":\"Старые записи\""));
        userAction(() -> JumpReaderUtils.openBook(host, new BookBean(1, "Лунный волк", "", 101, 1, 0, 0, 1)));
        waitForPage(start().get(), "Старые записи", "2/2");
    }

    @Test
    public void theLastChapterIsKeptAsThePosition() {
        loginGuest("3a00000000000008");
        userAction(() -> JumpReaderUtils.openBook(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), new BookBean(6, "Кофейня на углу", "", 604, 4, 0, 1, 0)));
        // Opening and closing on book 6's last chapter (4) leaves slot 1 of the recorded position
        // at 4, as in the scroll reader.
        start().pause().stop().destroy();
        int[] position = new int[4];
        BookPagesRecorder.getInstance().find(6, position);
        assertEquals(4, position[1]);
    }

    @Test
    public void autoUnlockBuysOnTheWayOnlyWhenTheKnownBalanceCoversThePrice() {
        loginGuest("3a00000000000009");
        // Auto-unlock is on and the server gives 30 coins, but the app's copy of the balance is
        // not reloaded yet. So turning past chapter 3 shows the vip dialog, and the server still
        // holds 30.
        UserInfoHelper.setAutoLock(1);
        call(Url.daily_signed);
        userAction(() -> JumpReaderUtils.openBook(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), 1, 3));
        ReaderSmoothActivity reader = start().get();
        waitForPage(reader, "Старые записи", "1/2");
        tap(reader, 0.9f);
        waitForPage(reader, "Старые записи", "2/2");
        tap(reader, 0.9f);
        waitFor(() -> reader.getSupportFragmentManager().findFragmentByTag("vip") != null);
        assertTrue(call(Url.me_info).contains("\"coin_num\":30,"));

        ((DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("vip")).dismiss();
        // Once the dialog is dismissed and the balance reloaded to 30, the same turn buys chapter
        // 4 on the way: no dialog shows, and the server balance goes from 30 to 0.
        new MyViewModel(App.getInstance()).loadUserInfo();
        waitFor(() -> UserInfoHelper.getUserInfoBean().coin_num == 30);
        tap(reader, 0.9f);
        waitForPage(reader, "Янтарные глаза", "1/2");
        assertNull(reader.getSupportFragmentManager().findFragmentByTag("vip"));
        assertTrue(call(Url.me_info).contains("\"coin_num\":0,"));
    }

    @Test
    public void leavingABookNotOnTheShelfOffersToAddIt() {
        loginGuest("3a00000000000015");
        userAction(() -> JumpReaderUtils.openBook(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), new BookBean(3, "Контракт с альфой", "", 301, 1, 0, 0, 1)));
        ReaderSmoothActivity reader = start().get();
        // Back raises AddBookShelfDialog; answering no finishes the reader and leaves bid 3 off
        // the server's shelf.
        reader.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof AddBookShelfDialog);
        waitFor(prompt::isShowing);
        viewWithText(prompt.getWindow().getDecorView(), "Нет").performClick();
        assertTrue(reader.isFinishing());
        assertFalse(call(Url.bookshelf_index).contains("\"bid\":3,"));

        // A second visit answers add: the reader finishes and bid 3 is then on the shelf.
        userAction(() -> JumpReaderUtils.openBook(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), new BookBean(3, "Контракт с альфой", "", 301, 1, 0, 0, 1)));
        ReaderSmoothActivity again = start().get();
        again.onBackPressed();
        Dialog add = ShadowDialog.getLatestDialog();
        waitFor(add::isShowing);
        viewWithText(add.getWindow().getDecorView(), "Добавить").performClick();
        waitFor(again::isFinishing);
        assertTrue(call(Url.bookshelf_index).contains("\"bid\":3,"));
    }

    @Test
    public void aPageIsBookmarkedOnceAndTheBookPageListOpensTheReaderThere() {
        loginGuest("3a00000000000017");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        userAction(() -> JumpReaderUtils.openBook(host, new BookBean(1, "Лунный волк", "", 101, 1, 0, 0, 1)));
        ReaderSmoothActivity reader = start().get();
        waitForPage(reader, "Запрет", "1/2");
        tap(reader, 0.9f);
        waitForPage(reader, "Запрет", "2/2");
        View mark = reader.findViewById(R.id.reader_menu_top).findViewById(R.id.img_bookmark);
        // Two clicks on the same page still leave one record for book 1, with the made-bookmark
        // toast as the latest.
        mark.performClick();
        mark.performClick();
        assertEquals("Закладка сделана", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new DbUtils(App.getInstance()).getBookMarkRecord(1).size());

        // The catalogue is opened directly here, and its bookmark page is found by its root tag
        // layout/fragment_bookmark_0. Clicking the single row starts a reader at chapter 1, page
        // 2/2.
        userAction(() -> CatalogueActivity.go(host, new BookBean(1, "Лунный волк", "", 101, 1, 0, 0, 1)));
        CatalogueActivity catalogue = Robolectric.buildActivity(CatalogueActivity.class, nextStartedActivity()).setup().get();
        ((ViewPager) catalogue.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView marks = catalogue.findViewById(R.id.viewpager).findViewWithTag("layout/fragment_bookmark_0").findViewById(R.id.recyclerView);
        waitFor(() -> marks.getChildCount() == 1);
        marks.getChildAt(0).performClick();
        waitForPage(start().get(), "Запрет", "2/2");
    }
}
