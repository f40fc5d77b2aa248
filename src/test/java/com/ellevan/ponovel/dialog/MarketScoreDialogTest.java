/*
 * Checks TaskViewModel's gate for the rating dialog through the stored preferences it reads. The
 * gate is off until control_review is 1 and closes right after the dialog counts an ask. It opens
 * again once review_time is more than three days old and stays closed once review_count reaches 4.
 * The dialog's complain button must open feedback and dismiss the dialog.
 */
package com.ellevan.ponovel.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.activity.FeedbackActivity;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.viewmodel.TaskViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

/** When the check-in asks for a rating: the server's switch, at most four times, not twice within three days. */
public class MarketScoreDialogTest extends ServerTest {

    @Test
    public void complainOpensFeedbackAndTheNextAskWaitsThreeDays() {
        TaskViewModel rule = new TaskViewModel(App.getInstance());
        assertFalse(rule.isCanShowMarketScoreDialog());
        // A control_review of 1 stands for the server's switch being on.
        SPUtils.putInt("control_review", 1);
        assertTrue(rule.isCanShowMarketScoreDialog());

        forgetLastClick();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MarketScoreDialog dialog = new MarketScoreDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.tv_complain).performClick();
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
        // Tapping complain counts one ask, and the gate then closes because the last ask was just
        // now.
        assertEquals(1, SPUtils.getInt("review_count", 0));
        assertFalse(rule.isCanShowMarketScoreDialog());

        // Backdating review_time by 3 × 86400000 ms plus one second reopens the gate, so the three
        // days are measured from that stored time.
        SPUtils.putLong("review_time", System.currentTimeMillis() - 3 * 86400000L - 1000);
        assertTrue(rule.isCanShowMarketScoreDialog());
        // A count of 4 closes the gate even with the old time, so four asks is the limit.
        SPUtils.putInt("review_count", 4);
        assertFalse(rule.isCanShowMarketScoreDialog());
    }
}
