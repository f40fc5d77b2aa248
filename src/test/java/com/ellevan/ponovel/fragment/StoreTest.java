/*
 * Drives the store tab of MainActivity against the stub server. openStore logs in a guest, opens
 * the tab and waits until BookCityFragment's first page has drawn its sections. page reads that
 * fragment's child fragments, and titles reduces a page's shown texts to the known section
 * headings in on-screen order. The tests cover section order, banner size and refresh, banner taps
 * and the clicks reported to the server, the more list paging to its end, and the last-read popup
 * offered only once. main is set by openStore, so each test calls it before using page.
 */
package com.ellevan.ponovel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.activity.NormalListActivity;
import com.ellevan.ponovel.activity.PayActivity;
import com.ellevan.ponovel.activity.ReaderScrollActivity;
import com.ellevan.ponovel.activity.WebActivity;
import com.ellevan.ponovel.adapter.BookCityAdapter;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.utils.SPUtils;
import com.youth.banner.Banner;

import me.jingbin.library.ByRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The store tab: its two pages, the banner and pull to refresh. */
public class StoreTest extends ServerTest {

    /**
     * Set by openStore; page reads it, so page must not be called before openStore.
     */
    private MainActivity main;

    private void openStore() {
        loginGuest();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onMyRadioClick is called directly with the book tab's view, as its click handler.
        main.onMyRadioClick(main.findViewById(R.id.rad_book));
        // Waits for the first page's view and for one of its headings, which appears only after
        // the page's sections have loaded.
        waitFor(() -> page(0) != null && page(0).getView() != null
                && shownTexts(page(0).getView()).contains("По популярности"));
    }

    private Fragment page(int index) {
        // Returns null while BookCityFragment is missing or not added, or while it has index or
        // fewer child fragments; callers wait for a non-null result.
        Fragment city = main.getSupportFragmentManager().findFragmentByTag("BookCityFragment");
        if (city == null || !city.isAdded()) {
            return null;
        }
        List<Fragment> pages = city.getChildFragmentManager().getFragments();
        return pages.size() > index ? pages.get(index) : null;
    }

    private static List<String> titles(Fragment page) {
        List<String> all = shownTexts(page.getView());
        // retainAll keeps the order from shownTexts, so the result lists the headings as they
        // appear and drops every other text; a repeated heading stays repeated.
        all.retainAll(Arrays.asList("Отбор", "Романтика", "Новинки", "Завершенные", "По популярности", "Оборотени"));
        return all;
    }

    @Test
    public void homeAndNewPagesShowTheirSectionsInOrderAndRefresh() {
        openStore();
        assertEquals(Arrays.asList("Отбор", "Романтика", "Новинки", "Завершенные", "По популярности"), titles(page(0)));
        assertTrue(shownTexts(page(0).getView()).contains("Лунный волк"));
        Banner<?, ?> banner = page(0).getView().findViewById(R.id.banner);
        // getRealCount counts the slides from the server, not the extra pages a looping banner
        // adds.
        assertEquals(3, banner.getRealCount());

        // the tab strip's second title shows the "new" page
        View city = main.getSupportFragmentManager().findFragmentByTag("BookCityFragment").getView();
        ViewPager pager = city.findViewById(R.id.viewpager);
        // clickText returns whether it found and clicked the text, so a missing tab title fails
        // here.
        assertTrue(clickText(city.findViewById(R.id.tab), "Новые"));
        waitFor(() -> pager.getCurrentItem() == 1 && page(1) != null && page(1).getView() != null
                && !titles(page(1)).isEmpty());
        // The second page lists its own sections in its own order.
        assertEquals(Arrays.asList("Отбор", "Оборотени", "По популярности", "Новинки", "Завершенные"), titles(page(1)));

        // pull to refresh loads the page again
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = page(0).getView().findViewById(R.id.refreshLayout);
        RecyclerView list = page(0).getView().findViewById(R.id.recyclerView);
        // The list's ConcatAdapter holds the books in its second adapter; the current data list
        // object is kept to spot when a refresh replaces it.
        BookCityAdapter adapter = (BookCityAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(1);
        List<?> shown = adapter.getData();
        refresh.autoRefresh();
        // The comparison is by reference: the wait ends when the adapter holds a new list object,
        // not merely when its contents change.
        waitFor(() -> adapter.getData() != shown);
        assertEquals(10, adapter.getData().size());
    }

    /** Taps each slide of a page's banner; returns the activities started, in slide order. */
    private List<Intent> tapSlides(Fragment page) {
        Banner<?, ?> banner = page.getView().findViewById(R.id.banner);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        List<Intent> started = new ArrayList<>();
        // Slides are counted from 1 so that i is the adapter position on a looping banner. For
        // example, with 3 slides and 5 items the positions are 1, 2 and 3; without looping they
        // are i-1.
        for (int i = 1; i <= banner.getRealCount(); i++) {
            forgetLastClick();
            // a looping banner keeps an extra page before the first slide
            banner.setCurrentItem(banner.getItemCount() > banner.getRealCount() ? i : i - 1, false);
            // The slide's view holder exists only after the pager lays out the new position, so
            // the test polls for it before clicking.
            waitFor(() -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
            pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
            started.add(nextStartedActivity());
        }
        return started;
    }

    @Test
    public void bannerTapOpensByItsActionAndIsReported() {
        openStore();
        List<Intent> started = tapSlides(page(0));
        assertEquals(BookDetailActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(1, started.get(0).getIntExtra("bid", 0));
        assertEquals(PayActivity.class.getName(), started.get(1).getComponent().getClassName());
        assertEquals(WebActivity.class.getName(), started.get(2).getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "page/contest", started.get(2).getStringExtra("url"));
        // The slide clicks are reported to the server in the background, so the count for 4 is
        // awaited before the count for 1 is read; each must be 1.
        waitFor(() -> server.slideClicks(4) == 1);
        assertEquals(1, server.slideClicks(1));

        ((ViewPager) main.getSupportFragmentManager().findFragmentByTag("BookCityFragment").getView()
                .findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> page(1) != null && page(1).getView() != null && !titles(page(1)).isEmpty());
        // Only the first slide of the second page is checked; it must open the reader for book 5.
        Intent reader = tapSlides(page(1)).get(0);
        assertEquals(ReaderScrollActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(5, ((BookBean) reader.getSerializableExtra(Constants.KEY_PARAM_BOOK)).bid);
    }

    /**
     * A depth-first walk that appends every view with the id, parent before children, so the order
     * follows the layout tree.
     */
    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    @Test
    public void sectionMoreListPagesToItsEndAndOpensABook() {
        openStore();
        List<View> more = new ArrayList<>();
        collect(page(0).getView(), R.id.tv_more, more);
        forgetLastClick();
        // Index 1 is the second section's more button, the romance section, given the heading
        // order checked in the first test.
        more.get(1).performClick();
        Intent list = nextStartedActivity();
        assertEquals("romance", list.getStringExtra("type"));
        assertEquals("Романтика", list.getStringExtra("title"));

        NormalListActivity activity = Robolectric.buildActivity(NormalListActivity.class, list).setup().get();
        ByRecyclerView books = activity.findViewById(R.id.recyclerView);
        waitFor(() -> shownTexts(books).contains("Лунный волк"));
        // The first page holds four books, counted in the ConcatAdapter's second adapter.
        assertEquals(4, ((ConcatAdapter) books.getAdapter()).getAdapters().get(1).getItemCount());
        // scrolled to the end: page 2 is empty, so the list ends there
        scrollToEnd(books);
        waitFor(() -> shownTexts(books).contains("Больше ничего нет"));
        // The count stays 4 after the empty second page is loaded, so nothing was appended.
        assertEquals(4, ((ConcatAdapter) books.getAdapter()).getAdapters().get(1).getItemCount());

        forgetLastClick();
        // Scrolling back and idling the main looper lays out position 0 so its view can be found.
        books.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        books.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_item).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, ((BookInfoBean) detail.getSerializableExtra("bookinfo")).bid);
    }

    @Test
    public void lastBookReadIsOfferedOnceAndOpensInTheReader() {
        // what the reader's onStop keeps of the book last read
        SPUtils.putString(Constants.KEY_LAST_READ_BOOK, "{\"bid\":3,\"name\":\"Контракт с альфой\",\"current_chapter_title\":\"Глава 2\","
                + "\"reading_history\":{\"cid\":302,\"chapter_num\":2}}");
        openStore();
        waitFor(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);
        PopupWindow offer = shadowOf(App.getInstance()).getLatestPopupWindow();
        assertTrue(shownTexts(offer.getContentView()).containsAll(Arrays.asList("Контракт с альфой", "Глава 2")));

        // a pull to refresh offers it no second time
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = page(0).getView().findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // After the refresh settles, the looper runs one more second so a delayed popup would have
        // time to show; the latest popup must still be the first one.
        waitFor(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertSame(offer, shadowOf(App.getInstance()).getLatestPopupWindow());

        forgetLastClick();
        offer.getContentView().findViewById(R.id.tv_read).performClick();
        // Tapping read closes the popup and opens the reader with the book from the stored JSON.
        assertFalse(offer.isShowing());
        Intent reader = nextStartedActivity();
        assertEquals(ReaderScrollActivity.class.getName(), reader.getComponent().getClassName());
        BookBean book = (BookBean) reader.getSerializableExtra(Constants.KEY_PARAM_BOOK);
        assertEquals(3, book.bid);
        assertEquals(2, book.reading_history.chapter_num);
    }
}
