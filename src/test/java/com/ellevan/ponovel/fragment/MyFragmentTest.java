/*
 * Opens the Me tab of MainActivity for a guest logged in against the stub server and checks the
 * shown balance, guest name and id. The balance must follow the cached value when the tab is
 * reopened and must be fetched again after a reward event. Each row must start its own screen.
 * Once the cached user has feedback, the feedback row must open the user's feedback list instead.
 */
package com.ellevan.ponovel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.activity.FeedbackActivity;
import com.ellevan.ponovel.activity.LoginActivity;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.activity.MoneyInfoActivity;
import com.ellevan.ponovel.activity.MyFeedbackActivity;
import com.ellevan.ponovel.activity.PayActivity;
import com.ellevan.ponovel.activity.ReadHistoryActivity;
import com.ellevan.ponovel.activity.SystemSetActivity;
import com.ellevan.ponovel.activity.TestActivity;
import com.ellevan.ponovel.activity.WebActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Me tab: the user from the cache and from me_info, and the screens its rows open. */
public class MyFragmentTest extends ServerTest {

    @Test
    public void showsTheGuestFromCacheAndServerAndEveryRowOpensItsScreen() {
        loginGuest("0a1b0000000011");
        int uid = UserInfoHelper.getUserInfoBean().uid;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        main.findViewById(R.id.rad_my).performClick();
        View me = main.getWindow().getDecorView();
        // The balance of 10 comes from the server, so waiting for it means the user fetched from
        // the server has been drawn.
        waitFor(() -> shownTexts(me).contains("10"));
        // The guest name and the id label both embed the uid from the cached user; the fullwidth
        // colon is part of the shown label.
        assertTrue(shownTexts(me).containsAll(java.util.List.of("Гость " + uid, "ID пользователя：" + uid, "Войти")));

        UserInfoHelper.saveBalance(55); // as an unlock leaves it
        // Switching to the book tab and back makes the Me tab show the cached balance of 55.
        main.findViewById(R.id.rad_book).performClick();
        main.findViewById(R.id.rad_my).performClick();
        waitFor(() -> shownTexts(me).contains("55"));
        // A gotReward event makes the tab fetch the user again, bringing back the server's balance
        // of 10.
        LiveEventBus.get("gotReward").post(0);
        waitFor(() -> shownTexts(me).contains("10"));

        // rows and screens are parallel arrays, so row i must start screens[i]. The
        // customer-service and writer rows both open WebActivity, and their urls are checked at
        // indexes 6 and 7.
        int[] rows = {R.id.ff_login, R.id.rel_set, R.id.rel_feedback, R.id.rel_history, R.id.rel_pay, R.id.ll_gold_info,
                R.id.rel_kefu, R.id.rel_write, R.id.app_test};
        Class<?>[] screens = {LoginActivity.class, SystemSetActivity.class, FeedbackActivity.class, ReadHistoryActivity.class,
                PayActivity.class, MoneyInfoActivity.class, WebActivity.class, WebActivity.class, TestActivity.class};
        Intent[] opened = new Intent[rows.length];
        for (int i = 0; i < rows.length; i++) {
            forgetLastClick();
            main.findViewById(rows[i]).performClick();
            opened[i] = nextStartedActivity();
            assertEquals(screens[i].getName(), opened[i].getComponent().getClassName());
        }
        assertEquals("https://www.facebook.com/ExampleReaderPage", opened[6].getStringExtra("url"));
        assertEquals("https://m.novel-site.example/writer/index", opened[7].getStringExtra("url"));

        UserInfoHelper.getUserInfoBean().feedback_num = 1; // as me_info tells after a feedback
        forgetLastClick();
        // With feedback_num set, the same row now opens MyFeedbackActivity instead of
        // FeedbackActivity.
        main.findViewById(R.id.rel_feedback).performClick();
        assertEquals(MyFeedbackActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
