/*
 * Exercises the tasks tab of MainActivity as a freshly logged-in guest, reading each task row
 * through its data binding. Rows are found by their action_val, and every assertion waits on
 * posted rebinds or server replies through waitFor. Some tests change server-side inputs such as
 * sent reading time, ad fills, purchase-free logins or the local review count, then reload the
 * tab. Others call TaskViewModel directly, to show the server refusing a claim the UI would no
 * longer offer. Coin balances are checked as absolute totals, so each test expects the guest's
 * fresh starting balance.
 */
package com.ellevan.ponovel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.activity.InviteFriendActivity;
import com.ellevan.ponovel.activity.LoginActivity;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.activity.PayActivity;
import com.ellevan.ponovel.activity.WebActivity;
import com.ellevan.ponovel.databinding.ItemTaskBinding;
import com.ellevan.ponovel.bean.RewardBean;
import com.ellevan.ponovel.bean.TaskBean;
import com.ellevan.ponovel.dialog.MarketScoreDialog;
import com.ellevan.ponovel.dialog.ShareDialogFragment;
import com.ellevan.ponovel.dialog.WelfareRecommedBookDialog;
import com.ellevan.ponovel.reader.utils.TimeUtils;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.view.CheckableFrameLayout;
import com.ellevan.ponovel.viewmodel.LoginViewModel;
import com.ellevan.ponovel.viewmodel.StartViewModel;
import com.ellevan.ponovel.viewmodel.TaskViewModel;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tasks tab as a guest uses it, against the server stand-in. */
@Config(qualifiers = "w360dp-h1400dp")
public class TaskFragmentTest extends ServerTest {
    /**
     * Built anew for each test by guest(). Every helper looks up views and fragments through this
     * activity.
     */
    private MainActivity main;

    @Before
    public void guest() {
        forgetLastClick();
        // The guest login must finish, which shows as its LiveData getting a value, before
        // MainActivity is built. The tabs then load as that user.
        MutableLiveData<Boolean> login = new StartViewModel(App.getInstance()).ykLogin();
        waitFor(() -> login.getValue() != null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void showTasks() {
        main.findViewById(R.id.rad_task).performClick();
        // A bound daily_signed row is what marks the task list as loaded.
        waitFor(() -> row("daily_signed") != null);
    }

    private ItemTaskBinding row(String action) {
        TaskFragment tasks = (TaskFragment) main.getSupportFragmentManager().findFragmentByTag("TaskFragment");
        // Null while the fragment is not added or has no view yet. Only rows currently laid out as
        // RecyclerView children are searched, so a row off screen also reads as null.
        RecyclerView list = tasks == null || tasks.getView() == null ? null : tasks.getView().findViewById(R.id.recyclerView);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (b instanceof ItemTaskBinding && ((ItemTaskBinding) b).getBean().action_val.equals(action)) {
                return (ItemTaskBinding) b;
            }
        }
        return null;
    }

    /** Waits for a task row to show the task done: its button disabled, with this label (rebinds are posted). */
    private void waitForDone(String action, String label) {
        // row(action) is looked up again on every poll because a rebind can replace the row's
        // binding.
        waitFor(() -> label.equals(row(action).btn.getText().toString()) && !row(action).btn.isEnabled());
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // Dialogs that were shown and then dismissed are still listed, so the isShowing check
        // skips them. The first showing dialog of the type wins, and null means none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    @Test
    public void taskPageSendsReadingTimeAndShowsTasksAndBanner() {
        // 16 * 60 = 960 seconds. Opening the page sends this time, which passes the 15-minute
        // award (900 s) but not the 30-minute one (1800 s).
        UserInfoHelper.addReadingTime(16 * 60);
        showTasks();

        // the server saw the 16 minutes sent with the page: the 15-minute award is ready, the 30-minute one not
        assertEquals("Получить", row("read_award15").btn.getText().toString());
        assertEquals("Читать", row("read_award30").btn.getText().toString());
        assertTrue(row("daily_signed").btn.isEnabled());
        assertEquals("Отметиться", row("daily_signed").btn.getText().toString());

        // the banner: invite friends, then the coin store
        assertEquals(InviteFriendActivity.class.getName(), tapSlide(0).getComponent().getClassName());
        assertEquals(PayActivity.class.getName(), tapSlide(1).getComponent().getClassName());
    }

    private Intent tapSlide(int index) {
        Banner banner = main.findViewById(R.id.banner);
        // The pager position is index + 1, so slide 0 sits at pager position 1. Idling the main
        // looper lets the page change lay out before its view holder is looked up.
        banner.setCurrentItem(index + 1, false);
        shadowOf(getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        return nextStartedActivity();
    }

    @Test
    public void checkInRewardsRefreshesTheBalanceThenAsksForARating() {
        showTasks();
        row("daily_signed").btn.performClick();

        // A balance of 30 after one check-in.
        waitFor(() -> UserInfoHelper.getUserInfoBean().coin_num == 30);
        waitForDone("daily_signed", main.getString(R.string.sign_finished));
        assertEquals("Награда уже предоставлена", ShadowToast.getTextOfLatestToast());

        // With no review_count set beforehand, the check-in is followed by the rating dialog. Its
        // encourage button opens the store page and moves review_count to 4.
        waitFor(() -> shown(MarketScoreDialog.class) != null);
        shown(MarketScoreDialog.class).findViewById(R.id.tv_encourage).performClick();
        Intent market = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.ellevan.ponovel", market.getDataString());
        assertEquals(4, SPUtils.getInt("review_count", 0));
    }

    @Test
    public void afterARatingTheCheckInOffersBooksAndCountsOncePerDay() {
        // Starts from the count a rating leaves behind, so the check-in offers the
        // recommended-books dialog instead of the rating dialog.
        SPUtils.putInt("review_count", 4);
        showTasks();
        row("daily_signed").btn.performClick();

        waitFor(() -> shown(WelfareRecommedBookDialog.class) != null);
        RecyclerView books = shown(WelfareRecommedBookDialog.class).findViewById(R.id.recyclerView);
        waitFor(() -> books.getChildCount() > 0);
        books.getChildAt(0).performClick();
        assertEquals(BookDetailActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // the page reloaded later shows the check-in done, and the server refuses a second one
        main.findViewById(R.id.rad_my).performClick();
        main.findViewById(R.id.rad_task).performClick();
        waitForDone("daily_signed", "Получено");
        MutableLiveData<RewardBean> again = new TaskViewModel(App.getInstance()).doSign();
        waitFor(() -> "Вы уже отметились сегодня".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, again.getValue());
        assertEquals(30, UserInfoHelper.getUserInfoBean().coin_num);
    }

    /** Shows another tab and then the tasks again, which reloads the page and the rewarded ad. */
    private void reshowTasks() {
        // The old bean is kept so the wait can require a different instance. Without that, the row
        // still on screen would satisfy the wait before the reload.
        TaskBean before = row("daily_signed").getBean();
        main.findViewById(R.id.rad_my).performClick();
        main.findViewById(R.id.rad_task).performClick();
        waitFor(() -> row("daily_signed") != null && row("daily_signed").getBean() != before);
    }

    private int videosCounted() {
        // The counter key holds today's date and the user's uid, so each day and each user starts
        // from 0.
        return SPUtils.getInt("toady_read_video_count" + TimeUtils.getToday() + UserInfoHelper.getUserInfoBean().uid, 0);
    }

    @Test
    public void videoWithoutAnAdAsksToWaitAndAWatchedAdIsRewarded() {
        showTasks();
        // No ad has been filled yet, so the tap only toasts and nothing is counted.
        row("daily_watch_video").btn.performClick();
        assertEquals("Подождите, пожалуйста", ShadowToast.getTextOfLatestToast());
        assertEquals(0, videosCounted());

        // An ad fill is only picked up when the page and its rewarded ad reload, so it is queued
        // before reshowTasks.
        RewardedAd.fillNextLoad("coins", 10);
        reshowTasks();
        row("daily_watch_video").btn.performClick();
        waitFor(() -> UserInfoHelper.getUserInfoBean().coin_num == 20);
        assertEquals("Завершено", ShadowToast.getTextOfLatestToast());
        assertEquals("Завершено 1/3 раз", row("daily_watch_video").getBean().desc);
        assertEquals(1, videosCounted());
    }

    @Test
    public void videosCountAgainstTheDailyLimit() {
        showTasks();
        for (int watched = 1; watched <= 3; watched++) {
            RewardedAd.fillNextLoad("coins", 10);
            reshowTasks();
            row("daily_watch_video").btn.performClick();
            // Balances 20, 30, 40 follow from 10 + 10 * watched: each video adds 10 coins on top
            // of a starting balance of 10. A fresh local each pass lets the lambda capture it.
            int coins = 10 + 10 * watched;
            waitFor(() -> UserInfoHelper.getUserInfoBean().coin_num == coins);
        }
        waitForDone("daily_watch_video", "Claimed");
        assertEquals(3, videosCounted());

        // a fourth reward is refused; the watch is still counted on the device
        RewardedAd.fillNextLoad("coins", 10);
        reshowTasks();
        row("daily_watch_video").btn.performClick();
        waitFor(() -> "На сегодня видео больше нет".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, videosCounted());
        assertEquals(40, UserInfoHelper.getUserInfoBean().coin_num);
    }

    @Test
    public void tooLittleReadingSendsToTheBooksEnoughClaimsTheAward() {
        // 14 * 60 + 59 = 899 seconds, one short of 900. The tap sends the user to the books tab
        // through a MainActivity intent instead of claiming.
        UserInfoHelper.addReadingTime(14 * 60 + 59);
        showTasks();
        row("read_award15").btn.performClick();
        Intent back = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(((CheckableFrameLayout) main.findViewById(R.id.rad_book)).isChecked());

        // 899 + 1 = 900 seconds, exactly 15 minutes, which is enough to claim. Reselecting the tab
        // reloads the page and sends the new total, and the award takes the balance from 10 to 25.
        UserInfoHelper.addReadingTime(1);
        main.findViewById(R.id.rad_task).performClick();
        waitFor(() -> row("read_award15") != null && "Получить".equals(row("read_award15").btn.getText().toString()));
        row("read_award15").btn.performClick();
        waitFor(() -> UserInfoHelper.getUserInfoBean().coin_num == 25);
        waitForDone("read_award15", "Claimed");
    }

    @Test
    public void eachAwardHasItsOwnThresholdAndTheServerChecksTheSentTime() {
        // 29 * 60 = 1740 seconds is short of the 1800 that the 30-minute award needs.
        UserInfoHelper.addReadingTime(29 * 60);
        showTasks();
        row("read_award30").btn.performClick();
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // read on, but the tasks page was not reloaded since: the server still knows 29 minutes
        UserInfoHelper.addReadingTime(60);
        // The device now holds 1800 seconds, but the server still has 1740 from the last page
        // load, so the direct claim is refused and its LiveData stays null.
        MutableLiveData<RewardBean> early = new TaskViewModel(App.getInstance()).getReadReward("read_award30");
        waitFor(() -> "Читайте не меньше 30 минут в день".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, early.getValue());
    }

    @Test
    public void aGuestLogsInForTheSocialAwardWhichIsPaidOnce() {
        showTasks();
        row("socail_login").btn.performClick();
        Intent login = nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The jumpFormTask extra is how LoginActivity learns it was opened from the task row.
        assertTrue(login.getBooleanExtra("jumpFormTask", false));

        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // nanoTime makes the account id and token unique per run, so each run signs in a new
        // account. The finally block clears the account so later tests see none.
        GoogleSignIn.setAccount("g" + System.nanoTime(), "Читатель", "id-token-" + System.nanoTime());
        try {
            screen.googleLogin(null);
            // googleLogin starts a sign-in activity for result, and feeding it RESULT_OK completes
            // the login, which then finishes the screen.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
            waitFor(screen::isFinishing);
        } finally {
            GoogleSignIn.setAccount(null, null, null);
        }
        // A balance of 60 after the login and its award (10 + 50), and the user is no longer a
        // guest.
        waitFor(() -> UserInfoHelper.getUserInfoBean().coin_num == 60);
        assertEquals(0, UserInfoHelper.getUserInfoBean().is_guest);
        waitForDone("socail_login", "Claimed");

        MutableLiveData<RewardBean> again = new TaskViewModel(App.getInstance()).getLoginReward();
        waitFor(() -> "Награда за вход уже получена".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, again.getValue());
    }

    @Test
    public void aBoundUserClaimsTheSocialAwardAtOnce() {
        // Binding happens before the tab loads, so the row's tap pays at once and starts no
        // activity.
        MutableLiveData<Boolean> bound = new LoginViewModel(App.getInstance()).googleLogin("id-token-" + System.nanoTime(), main);
        waitFor(() -> bound.getValue() != null);
        showTasks();
        row("socail_login").btn.performClick();
        waitFor(() -> UserInfoHelper.getUserInfoBean().coin_num == 60);
        assertEquals(null, shadowOf(App.getInstance()).getNextStartedActivity());
        waitForDone("socail_login", "Claimed");
    }

    @Test
    public void otherTasksOpenTheirPageAndInvitingSharesTheUsersLink() {
        showTasks();
        // For this task the action_val is the page URL itself, and the tap forwards it to
        // WebActivity as the "url" extra.
        row(server.getBaseUrl() + "page/task_rules").btn.performClick();
        Intent web = nextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "page/task_rules", web.getStringExtra("url"));

        forgetLastClick();
        // The invite screen is built from the intent of banner slide 0. Before any invite, it
        // shows a count of 0 and its hint.
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class, tapSlide(0)).setup().get();
        assertEquals("0", ((TextView) invite.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("получите 100 монет", ((TextView) invite.findViewById(R.id.tv_hint)).getText().toString());
        invite.findViewById(R.id.tv_share).performClick();
        // The share dialog fragment is added through a posted transaction, so the looper is idled
        // before it is looked up by its "share" tag.
        shadowOf(getMainLooper()).idle();
        ((ShareDialogFragment) invite.getSupportFragmentManager().findFragmentByTag("share")).copyLinks();
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied invite link ends with the user's uid.
        assertEquals(server.getBaseUrl() + "page/invite?uid=" + UserInfoHelper.getUserInfoBean().uid,
                clip.getPrimaryClip().getItemAt(0).getText().toString());

        forgetLastClick();
        invite.findViewById(R.id.tv_rule).performClick();
        assertEquals(WebActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
