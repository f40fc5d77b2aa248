/*
 * Drives the scroll reader end to end under Robolectric, asserting both what the user sees and
 * what is stored. What the user sees covers adapter row counts, the chapter title, toasts and
 * started intents. What is stored covers shared preferences, the reading-position recorder, the
 * chapter cache file, the bookmark database and server answers read through call(). Each test logs
 * in a guest, opens a book through open(), then scrolls, pulls or taps. Row counts stand for
 * loaded chapters: the stub chapters fill five rows each, so 5, 10 and 15 mean one, two and three
 * chapters, and a sixth row after a book's last chapter is the end-of-book block.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.UserInfoHelper;

import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.adapter.ReaderScrollAdapter;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.reader.SettingsManager;
import com.ellevan.ponovel.reader.utils.BookPagesRecorder;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.viewmodel.MyViewModel;

import com.jaygoo.widget.RangeSeekBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The scroll reader (the default mode), on a short screen so chapters scroll (text measured for real). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h480dp-xhdpi")
public class ReaderScrollActivityTest extends ServerTest {

    /** Opens the book the way the shelf does and starts the reader it picks. */
    static ActivityController<ReaderScrollActivity> open(BookBean book) {
        // A bare AppCompatActivity serves only as the context openBook starts from; the reader is
        // then built from the intent that call started, so the test gets the same reader class and
        // extras the app would pick.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        userAction(() -> JumpReaderUtils.openBook(host, book));
        return Robolectric.buildActivity(ReaderScrollActivity.class, nextStartedActivity()).setup();
    }

    /**
     * Builds book 1 opened at the given chapter with 100 + chapter as the fourth argument, so
     * moonWolf(2) passes 102 and 2, matching the cid 102 and the file books/1/102.data the first
     * test expects for the second chapter.
     */
    static BookBean moonWolf(int chapter) {
        return new BookBean(1, "Лунный волк", "", 100 + chapter, chapter, 0, 0, 1);
    }

    @Test
    public void readsOnThroughChaptersAndReopensWhereTheUserLeft() throws Exception {
        loginGuest("3a00000000000003");
        ActivityController<ReaderScrollActivity> reader = open(moonWolf(1));
        ReaderScrollActivity activity = reader.get();
        RecyclerView text = activity.findViewById(R.id.recyclerView);
        TextView title = activity.findViewById(R.id.tv_chapter_title);
        // The first chapter alone gives five rows, and opening it is reported to the server, which
        // the history check then waits for as cid 101.
        waitFor(() -> text.getAdapter().getItemCount() == 5);
        assertEquals("Запрет", title.getText().toString());
        assertNotNull(viewWithText(text, "В ту ночь луна поднялась огромная и белая, как блюдце с молоком."));
        waitFor(() -> call(Url.reading_history, "page", "1", "list_num", "10").contains("\"cid\":101"));

        // A 30-pixel scroll makes the reader append chapter 2 (rows 5 to 9), so the count reaches
        // 10 before the title has changed.
        text.scrollBy(0, 30);
        waitFor(() -> text.getAdapter().getItemCount() == 10);
        // The loop scrolls 30 pixels at a time, at most 60 times, until the header shows chapter
        // 2; if the title never changes, the loop ends and the assertion below fails instead of
        // spinning forever.
        for (int i = 0; i < 60 && !title.getText().toString().equals("Незнакомец у реки"); i++) {
            text.scrollBy(0, 30);
            waitFor(() -> true);
        }
        assertEquals("Незнакомец у реки", title.getText().toString());
        waitFor(() -> call(Url.reading_history, "page", "1", "list_num", "10").contains("\"cid\":102"));
        // Pulling up appends chapter 3 as well, so three chapters are in the list.
        pullUp(activity.findViewById(R.id.refreshLayout));
        waitFor(() -> text.getAdapter().getItemCount() == 15);

        // Destroying the reader saves the chapter being read, not the last one loaded: chapter 3
        // was appended but the title shown is still chapter 2's.
        reader.pause().stop().destroy();
        assertTrue(SPUtils.getString(Constants.KEY_LAST_READ_BOOK, "").contains("\"current_chapter_title\":\"Незнакомец у реки\""));
        File cached = new File(activity.getFilesDir(), "books/1/102.data");
        assertTrue(cached.exists());
        // Overwriting the cached chapter file proves where the reopened reader reads from: it
        // starts at the saved chapter 102 though moonWolf(1) names chapter 1, and it shows the
        // file's text.
        Files.write(cached.toPath(), "Текст из кэша.".getBytes(StandardCharsets.UTF_8));

        RecyclerView reopened = open(moonWolf(1)).get().findViewById(R.id.recyclerView);
        waitFor(() -> viewWithText(reopened, "Текст из кэша.") != null);
    }

    @Test
    public void pullingDownLoadsThePreviousChapterUntilTheFirst() {
        loginGuest("3a00000000000022");
        ReaderScrollActivity reader = open(moonWolf(2)).get();
        RecyclerView text = reader.findViewById(R.id.recyclerView);
        waitFor(() -> text.getAdapter().getItemCount() == 5);
        // Pulling down puts chapter 1 before chapter 2, giving ten rows and switching the title to
        // the first chapter's.
        pullDown(reader.findViewById(R.id.refreshLayout));
        waitFor(() -> text.getAdapter().getItemCount() == 10);
        assertEquals("Запрет", ((TextView) reader.findViewById(R.id.tv_chapter_title)).getText().toString());
        // At chapter 1 there is nothing earlier: a toast says so and the row count stays at 10.
        pullDown(reader.findViewById(R.id.refreshLayout));
        assertEquals("Нет предыдущей главы", ShadowToast.getTextOfLatestToast());
        assertEquals(10, text.getAdapter().getItemCount());
    }

    @Test
    public void aSavedChapterNoLongerListedOpensTheFirstAndReadsOnFromIt() {
        loginGuest("3a00000000000023");
        // Chapter 9 is not in the book's list, so the reader starts at the first chapter; pulling
        // up then appends chapter 2, whose first row sits at index 5 after chapter 1's five rows.
        ReaderScrollActivity reader = open(moonWolf(9)).get();
        RecyclerView text = reader.findViewById(R.id.recyclerView);
        waitFor(() -> text.getAdapter().getItemCount() == 5);
        pullUp(reader.findViewById(R.id.refreshLayout));
        waitFor(() -> text.getAdapter().getItemCount() == 10);
        assertEquals(2, ((ReaderScrollAdapter) text.getAdapter()).getData().get(5).chapter_num);
    }

    @Test
    public void theLastChapterIsKeptAsThePosition() {
        loginGuest("3a00000000000004");
        // Book 6 opened at chapter 4, which the end-of-book test shows to be its last chapter.
        ActivityController<ReaderScrollActivity> reader = open(new BookBean(6, "Кофейня на углу", "", 604, 4, 0, 1, 0));
        waitFor(() -> ((TextView) reader.get().findViewById(R.id.tv_chapter_title)).getText().toString().equals("В восемь"));
        reader.pause().stop().destroy();
        int[] position = new int[4];
        // find fills the four-slot array for book 6, and slot 1 must read 4, so closing on the
        // last chapter keeps that chapter as the position.
        BookPagesRecorder.getInstance().find(6, position);
        assertEquals(4, position[1]);
        assertTrue(SPUtils.getString(Constants.KEY_LAST_READ_BOOK, "").contains("\"current_chapter_title\":\"В восемь\""));
    }

    @Test
    public void aPaidChapterOpensOnlyThroughTheUnlockDialogAndSendsShortUsersToTheStore() {
        loginGuest("3a00000000000005");
        ReaderScrollActivity reader = open(moonWolf(3)).get();
        RecyclerView text = reader.findViewById(R.id.recyclerView);
        waitFor(() -> text.getAdapter().getItemCount() == 5);
        // Chapter 3 is readable, but pulling up toward chapter 4 opens the unlock dialog tagged
        // vip instead of appending rows, and the count stays at five until the chapter is bought.
        pullUp(reader.findViewById(R.id.refreshLayout));
        waitFor(() -> reader.getSupportFragmentManager().findFragmentByTag("vip") != null);
        View dialog = ((DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("vip")).requireDialog().getWindow().getDecorView();
        assertNotNull(viewWithText(dialog, "Доступ к главе 4"));
        assertEquals(5, text.getAdapter().getItemCount());

        // Before any coins are earned, the unlock button sends the user to PayActivity for book 1.
        tap(dialog.findViewById(R.id.btn_unlock));
        Intent store = nextStartedActivity();
        assertEquals(PayActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra("bid", 0));

        // The daily sign-in gives the account 30 coins on the server, and loadUserInfo refreshes
        // the app's copy of the balance to match.
        call(Url.daily_signed);
        new MyViewModel(App.getInstance()).loadUserInfo();
        waitFor(() -> UserInfoHelper.getUserInfoBean().coin_num == 30);
        // Now the purchase goes through: chapter 4 is appended, and the 30 coins are spent both in
        // the app's copy and on the server (30 to 0).
        tap(dialog.findViewById(R.id.btn_unlock));
        waitFor(() -> text.getAdapter().getItemCount() == 10);
        assertEquals("Открыто", ShadowToast.getTextOfLatestToast());
        assertEquals(0, UserInfoHelper.getUserInfoBean().coin_num);
        assertTrue(call(Url.me_info).contains("\"coin_num\":0,"));
    }

    @Test
    public void aLockedChapterIsNeverShownEvenWhereTheReaderOpensWithoutTheGate() {
        loginGuest("3a00000000000006");
        // Opening straight at paid chapter 4 skips the pull-up that shows the dialog, and the
        // reader must still show its error layout and no rows at all.
        ReaderScrollActivity reader = open(moonWolf(4)).get();
        waitFor(() -> reader.findViewById(R.id.layout_error).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) reader.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theEndOfTheBookRecommendsBooksAndLeadsOn() {
        loginGuest("3a00000000000013");
        ReaderScrollActivity reader = open(new BookBean(6, "Кофейня на углу", "", 604, 4, 0, 1, 0)).get();
        RecyclerView text = reader.findViewById(R.id.recyclerView);
        waitFor(() -> text.getAdapter().getItemCount() == 5);
        // Book 6 ends at chapter 4, so pulling up adds one row instead of five: the end-of-book
        // block with the read notice and a recommended book.
        pullUp(reader.findViewById(R.id.refreshLayout));
        waitFor(() -> text.getAdapter().getItemCount() == 6);
        // Scrolling to the sixth row binds it, so its views can be found through the activity.
        text.scrollToPosition(5);
        waitFor(() -> reader.findViewById(R.id.ll_reading) != null);
        assertNotNull(viewWithText(text, "Прочитано"));
        assertNotNull(viewWithText(text, "Лунный волк"));

        // Each target is checked against the next started intent: the cover leads to book details,
        // and comment as a guest leads to login. The bookstore leads to the main screen, and
        // continue reading opens the scroll reader on recommended book 1.
        tap(reader.findViewById(R.id.img_book1));
        assertEquals(BookDetailActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tap(reader.findViewById(R.id.tv_comment));
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tap(reader.findViewById(R.id.ll_bookstore));
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tap(reader.findViewById(R.id.ll_reading));
        Intent next = nextStartedActivity();
        assertEquals(ReaderScrollActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((BookBean) next.getSerializableExtra(Constants.KEY_PARAM_BOOK)).bid);

        // After a phone login the user is no longer a guest, so all comments open the list for
        // book 6 and the comment button opens the write_comment fragment instead of the login
        // screen.
        call(Url.phone_login, "mobile", "79990001313", "passwd", "secret13");
        new MyViewModel(App.getInstance()).loadUserInfo();
        waitFor(() -> UserInfoHelper.getUserInfoBean().is_guest == 0);
        tap(reader.findViewById(R.id.ll_all_comment));
        Intent comments = nextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(6, comments.getIntExtra("bid", 0));
        tap(reader.findViewById(R.id.tv_comment));
        waitFor(() -> reader.getSupportFragmentManager().findFragmentByTag("write_comment") != null);
    }

    /** A tap in the middle of the text (the menu zone). */
    static void tapMiddle(RecyclerView text) {
        // Uses the second attached row and sends a down and an up at its centre 50 ms apart with
        // no movement, so it reads as a tap in the middle zone rather than a scroll.
        View row = text.getChildAt(1);
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() / 2f, row.getHeight() / 2f, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, row.getWidth() / 2f, row.getHeight() / 2f, 0));
    }

    @Test
    public void theMenuAddsTheBookToTheShelf() {
        loginGuest("3a00000000000014");
        ReaderScrollActivity reader = open(new BookBean(2, "Наследница туманного замка", "", 201, 1, 0, 1, 1)).get();
        RecyclerView text = reader.findViewById(R.id.recyclerView);
        waitFor(() -> text.getAdapter().getItemCount() == 5);
        // The add-to-shelf button is hidden until the middle tap brings up the menu.
        View add = reader.findViewById(R.id.add_to_library);
        assertEquals(View.GONE, add.getVisibility());
        tapMiddle(text);
        assertEquals(View.VISIBLE, add.getVisibility());
        // Adding hides the button again and shows the toast, whose double space is part of the
        // expected text. It also puts bid 2 on the server's shelf, and a later middle tap leaves
        // the button hidden.
        add.performClick();
        waitFor(() -> add.getVisibility() == View.GONE);
        assertEquals("Добавлено  в полку", ShadowToast.getTextOfLatestToast());
        assertTrue(call(Url.bookshelf_index).contains("\"bid\":2,"));
        tapMiddle(text);
        assertEquals(View.GONE, add.getVisibility());
    }

    @Test
    public void bookmarksMarkTheirParagraphAndTheCatalogueListLeadsBack() {
        loginGuest("3a00000000000016");
        ReaderScrollActivity reader = open(moonWolf(1)).get();
        RecyclerView text = reader.findViewById(R.id.recyclerView);
        TextView title = reader.findViewById(R.id.tv_chapter_title);
        waitFor(() -> text.getAdapter().getItemCount() == 5);
        // The top menu's bookmark button marks the paragraph at the reading position, here the
        // chapter's first, whose bookmark sign then shows.
        View mark = reader.findViewById(R.id.reader_menu_top).findViewById(R.id.img_bookmark);
        mark.performClick();
        assertEquals("Закладка сделана", ShadowToast.getTextOfLatestToast());
        String first = "Бабушка всегда закрывала ставни ещё до заката. Ника смеялась над этим, пока не осталась в доме одна.";
        waitFor(() -> paragraphMark(text, first) == View.VISIBLE);

        // Reading on into chapter 2 moves away from the mark, so getting back to it goes through
        // the catalogue.
        text.scrollBy(0, 30);
        waitFor(() -> text.getAdapter().getItemCount() == 10);
        for (int i = 0; i < 60 && !title.getText().toString().equals("Незнакомец у реки"); i++) {
            text.scrollBy(0, 30);
            waitFor(() -> true);
        }
        // The catalogue is started for a result; the test builds it from that intent, turns to
        // page 1 and clicks the row holding the marked paragraph's text.
        tap(reader.findViewById(R.id.img_catalog));
        Intent intent = shadowOf(reader).getNextStartedActivityForResult().intent;
        CatalogueActivity catalogue = Robolectric.buildActivity(CatalogueActivity.class, intent).setup().get();
        ((ViewPager) catalogue.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> viewWithText(catalogue.getWindow().getDecorView(), first) != null);
        ((View) viewWithText(catalogue.getWindow().getDecorView(), first).getParent()).performClick();
        // Clicking a bookmark finishes the catalogue, and its result code and intent are handed
        // back to the reader by hand. The reader must then return to chapter 1 with the sign still
        // on that paragraph.
        assertTrue(catalogue.isFinishing());
        shadowOf(reader).receiveResult(intent, shadowOf(catalogue).getResultCode(), shadowOf(catalogue).getResultIntent());
        waitFor(() -> title.getText().toString().equals("Запрет") && paragraphMark(text, first) == View.VISIBLE);

        ((View) viewWithText(text, first).getParent()).findViewById(R.id.img_bookmark).performClick();
        // The click on the paragraph's own sign removes the bookmark: the sign hides and book 1
        // has no bookmark records left.
        waitFor(() -> paragraphMark(text, first) == View.GONE);
        assertTrue(new DbUtils(App.getInstance()).getBookMarkRecord(1).isEmpty());
    }

    /** The visibility of the bookmark sign on the shown paragraph with this text. */
    static int paragraphMark(RecyclerView text, String paragraph) {
        // Returns -1 when no shown row has the text, which is neither VISIBLE (0) nor GONE (8), so
        // a wait for either value cannot pass while the paragraph is off screen.
        View shown = viewWithText(text, paragraph);
        return shown == null ? -1 : ((View) shown.getParent()).findViewById(R.id.img_bookmark).getVisibility();
    }

    @Test
    public void displaySettingsApplyAndTheModeSwitchHandsOverAtTheSamePlace() {
        loginGuest("3a00000000000018");
        ReaderScrollActivity reader = open(moonWolf(1)).get();
        RecyclerView text = reader.findViewById(R.id.recyclerView);
        waitFor(() -> text.getAdapter().getItemCount() == 5);
        View hint = reader.findViewById(R.id.ll_hint);
        // The hint shows on the first open and is dismissed by a click; the last line checks that
        // a fresh reader no longer shows it.
        assertEquals(View.VISIBLE, hint.getVisibility());
        hint.performClick();
        SettingsManager settings = SettingsManager.getInstance();
        // Kept so later waits can watch this paragraph's colour and size change.
        TextView paragraph = (TextView) viewWithText(text, "В ту ночь луна поднялась огромная и белая, как блюдце с молоком.");

        tapMiddle(text);
        reader.findViewById(R.id.img_brightness).performClick();
        ((SeekBar) reader.findViewById(R.id.sb_menu_view_group_light)).setProgress(100);
        // Brightness 100 is stored, and the mask over the page gets alpha 127 - 100 = 27, allowed
        // to be off by 1.
        assertEquals(100, settings.getScreenBrightness());
        assertEquals(127 - 100, reader.findViewById(R.id.mask_layout).getBackground().getAlpha(), 1);

        reader.findViewById(R.id.img_setting).performClick();
        RecyclerView themes = reader.findViewById(R.id.recyc_menu_color_setting);
        // Five themes are listed; picking the fifth (index 4) stores that index and turns the page
        // #191A1D and the text #C6C6C6.
        waitFor(() -> themes.getChildCount() == 5);
        themes.getChildAt(4).performClick();
        assertEquals(4, settings.getReadBgThemeIndex());
        assertEquals(Color.parseColor("#191A1D"), ((ColorDrawable) reader.findViewById(R.id.reader_content).getBackground()).getColor());
        waitFor(() -> paragraph.getCurrentTextColor() == Color.parseColor("#C6C6C6"));

        // One tap on size-up gives 20, and a press and release at the slider's right edge gives
        // 24. At xhdpi, with a scaled density of 2 at the default font scale, the paragraph's text
        // size becomes 48 pixels.
        reader.findViewById(R.id.img_tv_size_up).performClick();
        assertEquals(20, settings.getTextSize());
        RangeSeekBar size = reader.findViewById(R.id.tv_size_seek_bar);
        long t = SystemClock.uptimeMillis();
        size.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, size.getWidth() - 1, size.getHeight() / 2f, 0));
        size.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, size.getWidth() - 1, size.getHeight() / 2f, 0));
        assertEquals(24, settings.getTextSize());
        waitFor(() -> paragraph.getTextSize() == 24 * reader.getResources().getDisplayMetrics().scaledDensity);

        // Choosing the smooth mode stores turn mode 2, finishes this reader and starts
        // ReaderSmoothActivity with the current paragraph's text, so the page reader opens on
        // chapter 1 where the scroll reader was.
        tap(reader.findViewById(R.id.menu_turning_setting_smooth));
        assertEquals(2, settings.getTurnMode());
        Intent smooth = nextStartedActivity();
        assertEquals(ReaderSmoothActivity.class.getName(), smooth.getComponent().getClassName());
        assertTrue(smooth.getStringExtra("paragraph_content").startsWith("Бабушка всегда"));
        assertTrue(reader.isFinishing());
        ReaderSmoothActivity pages = Robolectric.buildActivity(ReaderSmoothActivity.class, smooth).setup().get();
        waitFor(() -> ((TextView) pages.findViewById(R.id.page_number)).getText().length() > 0);
        assertEquals("Запрет", ((TextView) pages.findViewById(R.id.tv_chapter_title)).getText().toString());
        assertEquals(View.GONE, open(moonWolf(1)).get().findViewById(R.id.ll_hint).getVisibility());
    }

    @Test
    public void readingTimeCountsEverySecondOnce() {
        loginGuest("3a00000000000019");
        ActivityController<ReaderScrollActivity> reader = open(moonWolf(1));
        // After more than 1.3 seconds open, pausing adds exactly one second to reading_time, and
        // an immediate resume and pause adds nothing, so no second is counted twice.
        long start = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - start > 1300);
        reader.pause();
        assertEquals(1, UserInfoHelper.getUserInfoBean().reading_time);
        reader.resume().pause();
        assertEquals(1, UserInfoHelper.getUserInfoBean().reading_time);
    }
}
