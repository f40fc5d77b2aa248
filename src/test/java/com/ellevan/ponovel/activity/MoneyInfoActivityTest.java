/*
 * Builds a wallet history through the app's own flows, then checks MoneyInfoActivity against it.
 * It logs in a guest through StartViewModel, creates ten coin orders and stores their purchases
 * locally, and lets MainActivity report them. It then spends 30 coins on a chapter and opens the
 * wallet. The rows helper reads the GoldAdapter of each tab's list, so the assertions see the rows
 * the user would see.
 */
package com.ellevan.ponovel.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.adapter.GoldAdapter;
import com.ellevan.ponovel.bean.ChapterBean;
import com.ellevan.ponovel.bean.LoadType;
import com.ellevan.ponovel.bean.StoreBean;
import com.ellevan.ponovel.bean.db.DbPurchase;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.dialog.VipUnlockDialogFragment;
import com.ellevan.ponovel.fragment.GoldConsumerHistoryFragment;
import com.ellevan.ponovel.fragment.GoldGetHistoryFragment;
import com.ellevan.ponovel.viewmodel.PayViewModel;
import com.ellevan.ponovel.viewmodel.StartViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The wallet: balance, the paged income list, the spending list and the way to the store. */
public class MoneyInfoActivityTest extends ServerTest {

    /**
     * Returns the GoldAdapter of the first fragment of the given class that has a view, or null if
     * that tab has not been created yet. The adapter is expected at index 1 of the list's
     * ConcatAdapter.
     */
    private static GoldAdapter rows(MoneyInfoActivity wallet, Class<? extends Fragment> tab) {
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                return (GoldAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(1);
            }
        }
        return null;
    }

    @Test
    public void walletShowsTheBalanceAndPagesThroughIncomeAndSpending() {
        forgetLastClick();
        // ykLogin's LiveData gets a value once the guest login completes, and the orders below
        // need that session.
        MutableLiveData<Boolean> login = new StartViewModel(App.getInstance()).ykLogin();
        waitFor(() -> login.getValue() != null);
        // ten coin purchases, kept unreported: the main screen reports them when it shows
        PayViewModel pay = new PayViewModel(App.getInstance());
        DbUtils db = new DbUtils(App.getInstance());
        // Each round gets an order id from the server, stores a DbPurchase with a token derived
        // from it, and registers that token so the server accepts the report.
        for (int i = 0; i < 10; i++) {
            StoreBean pack = new StoreBean();
            pack.sku_id = "coins_100";
            MutableLiveData<String> order = pay.loadOrderData(pack, 0);
            waitFor(() -> order.getValue() != null);
            DbPurchase bought = new DbPurchase();
            bought.setOrder_id(order.getValue());
            bought.setProduct_id("ponovel.coins.100");
            bought.setPurchase_token("wallet-" + order.getValue());
            server.registerPurchaseToken(bought.getPurchase_token());
            db.addPurchase(bought);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty purchase table means MainActivity reported all ten. 1010 is the guest's 10
        // coins plus ten 100-coin packs.
        waitFor(() -> db.getPurchaseList().isEmpty());
        main.findViewById(R.id.rad_my).performClick();
        waitFor(() -> UserInfoHelper.getUserInfoBean().coin_num == 1010);

        // a paid chapter opened with coins
        ChapterBean chapter = new ChapterBean();
        chapter.cid = 104;
        chapter.chapter_num = 4;
        chapter.book_coin = 30;
        // Unlocking chapter 104 costs 30 book coins, so the balance falls from 1010 to 980.
        VipUnlockDialogFragment.newInstance(chapter, 1, LoadType.CI_JUMP, false).show(main.getSupportFragmentManager(), "vip");
        // Idling the main looper runs the pending fragment transaction, so the dialog can be found
        // by its tag.
        shadowOf(getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentByTag("vip").getView().findViewById(R.id.btn_unlock).performClick();
        waitFor(() -> UserInfoHelper.getUserInfoBean().coin_num == 980);

        MoneyInfoActivity wallet = Robolectric.buildActivity(MoneyInfoActivity.class).setup().get();
        assertEquals("980", ((TextView) wallet.findViewById(R.id.tv_gold)).getText().toString());
        // The first income page holds the ten +100 rows. Scrolling far past the end loads the next
        // page, whose single row is worth 10.
        waitFor(() -> rows(wallet, GoldGetHistoryFragment.class).getItemCount() == 10);
        assertEquals(100, rows(wallet, GoldGetHistoryFragment.class).getItemData(0).amount);
        RecyclerView income = wallet.findViewById(R.id.recyclerView);
        income.scrollBy(0, 10000);
        waitFor(() -> rows(wallet, GoldGetHistoryFragment.class).getItemCount() == 11);
        assertEquals(10, rows(wallet, GoldGetHistoryFragment.class).getItemData(10).amount);

        ((androidx.viewpager.widget.ViewPager) wallet.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Setting the pager to index 1 creates the spending tab. Its single row is the -30 chapter
        // unlock.
        waitFor(() -> rows(wallet, GoldConsumerHistoryFragment.class) != null
                && rows(wallet, GoldConsumerHistoryFragment.class).getItemCount() == 1);
        assertEquals(-30, rows(wallet, GoldConsumerHistoryFragment.class).getItemData(0).amount);

        // The title bar's shop text opens PayActivity.
        assertTrue(clickText(wallet.findViewById(R.id.rel_title), "Магазин"));
        assertEquals(PayActivity.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }
}
