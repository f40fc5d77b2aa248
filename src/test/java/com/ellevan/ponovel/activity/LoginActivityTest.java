/*
 * Exercises LoginActivity from the outside. Each test logs in a guest, builds the screen with a
 * launch intent and clicks a login option by its shown text. It then checks the stored auth token,
 * the user bean, the activities started and whether the screen finishes. Google and Facebook
 * accounts are primed through static setters on GoogleSignIn and AccessToken, and signOut clears
 * them after every test. Phone login runs in a PhoneLoginActivity built directly from the captured
 * intent, and its result is then handed back to the login screen by hand.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.dialog.AppHintDialog;
import com.ellevan.ponovel.utils.SPUtils;
import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Login: Google and Facebook through their stand-ins, the switch-account dialog, phone login, and where each leads. */
public class LoginActivityTest extends ServerTest {

    /**
     * Runs after every test. Setting both static accounts back to null keeps one test's sign-in
     * from being picked up by the next test's login.
     */
    @After
    public void signOut() {
        GoogleSignIn.setAccount(null, null, null);
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * setup() creates, starts and resumes the screen and returns the live instance. The tests vary
     * the intent's extras (justFinish, jumpFormTask) to change what a successful login does next.
     */
    private static LoginActivity login(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void googleLoginBindsTheGuestAndShowsTheMeTab() {
        loginGuest("0a1b0000000031");
        String guestToken = UserInfoHelper.getAuthToken();
        // The main screen is built while the session is still a guest, so its MyFragment can later
        // be checked for the login without being rebuilt.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Primes the account (id, display name, id token) that the Google sign-in flow will hand
        // back.
        GoogleSignIn.setAccount("g-31", "Анна", "google-id-token-31");
        LoginActivity login = login(new Intent());

        clickText(login.getWindow().getDecorView(), "Войти через Google");
        // The button starts the Google sign-in intent for a result. Feeding RESULT_OK back through
        // receiveResult completes that flow as if the user had picked the account.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent());

        // Started activities come out in order: first the sign-in intent itself, then the jump
        // back to MainActivity once the login went through.
        assertEquals(signIn, nextStartedActivity());
        Intent back = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // is_guest 0 with the token unchanged means the same user was upgraded, not replaced by a
        // new one.
        assertEquals(0, UserInfoHelper.getUserInfoBean().is_guest);
        assertEquals(guestToken, UserInfoHelper.getAuthToken()); // the guest's account is now bound
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("MyFragment");
        // Polled because the tab switch and the user refresh arrive asynchronously. The header
        // must show the reader label with the uid, and the login prompt must be gone.
        waitFor(() -> me != null && me.isVisible()
                && shownTexts(me.getView()).contains("Читатель " + UserInfoHelper.getUserInfoBean().uid));
        assertFalse(shownTexts(me.getView()).contains("Войти"));
    }

    @Test
    public void facebookAccountBoundElsewhereAsksToSwitchAndOnlyConfirmSwitches() {
        // A first guest binds fb-32. justFinish makes that screen just finish after login, and the
        // token left behind belongs to the account that now owns the Facebook login.
        loginGuest("0a1b0000000032");
        AccessToken.setCurrentAccessToken(new AccessToken("fb-32"));
        LoginActivity first = login(new Intent().putExtra("justFinish", true));
        clickText(first.getWindow().getDecorView(), "Войти через Facebook");
        waitFor(first::isFinishing);
        String bound = UserInfoHelper.getAuthToken();

        // A second guest now tries the same Facebook account, which is already bound elsewhere, so
        // a confirmation dialog appears instead of a direct login.
        loginGuest("0a1b0000000033");
        String guest = UserInfoHelper.getAuthToken();
        List<Integer> awards = new ArrayList<>();
        // observeForever records every loginSuccessGetAward post for the whole test. The test
        // expects a post only after a confirmed switch on a screen opened with jumpFormTask.
        LiveEventBus.get("loginSuccessGetAward", Integer.class).observeForever(awards::add);
        LoginActivity login = login(new Intent().putExtra("jumpFormTask", true));
        clickText(login.getWindow().getDecorView(), "Войти через Facebook");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppHintDialog);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Declining keeps the second guest's token, leaves the login screen open and posts no
        // award.
        ask.findViewById(R.id.btn_negative).performClick();
        waitFor(() -> !ask.isShowing());
        assertEquals(guest, UserInfoHelper.getAuthToken());
        assertFalse(login.isFinishing());
        assertTrue(awards.isEmpty());

        clickText(login.getWindow().getDecorView(), "Войти через Facebook");
        // The identity check against ask makes the wait pass only on the new dialog raised by the
        // second click, not on the dismissed one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppHintDialog && ShadowDialog.getLatestDialog() != ask);
        // Confirming switches the session to the bound account's token, keeps the guest's token
        // under YK_TOKEN, finishes the screen and posts exactly one award value, 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        waitFor(login::isFinishing);
        assertEquals(bound, UserInfoHelper.getAuthToken());
        assertEquals(guest, SPUtils.getString(UserInfoHelper.YK_TOKEN, ""));
        assertEquals(List.of(0), awards);
    }

    @Test
    public void phoneLoginRegistersThenRefusesAWrongPasswordAndClosesLoginOnSuccess() {
        loginGuest("0a1b0000000034");
        SPUtils.putInt("key_control_mobile", 1); // as /verctl/conf stores it
        // The flag is set before the screen is built, so this newly created login screen offers
        // the phone option.
        LoginActivity login = login(new Intent());
        clickText(login.getWindow().getDecorView(), "Войти по номеру телефона");
        // The phone screen is started for a result with request code 100. Its intent is reused
        // below to build PhoneLoginActivity instances directly.
        ShadowActivity.IntentForResult phone = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(100, phone.requestCode);

        // A first login with a new number registers it: the phone screen finishes with result 200
        // and the user is no longer a guest.
        PhoneLoginActivity first = phoneLogin(phone.intent, "+79990000034", "secret");
        waitFor(first::isFinishing);
        assertEquals(200, shadowOf(first).getResultCode());
        assertEquals(0, UserInfoHelper.getUserInfoBean().is_guest);

        // The same number with another password is refused with a toast, and the phone screen
        // stays open.
        PhoneLoginActivity wrong = phoneLogin(phone.intent, "+79990000034", "wrong");
        waitFor(() -> "Неверный номер телефона или пароль".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());

        // Result 200 for the captured intent is delivered by hand, as the phone screen would
        // return it, and the login screen must finish.
        shadowOf(login).receiveResult(phone.intent, 200, null);
        assertTrue(login.isFinishing());
        // The only app-level start queued is the phone intent itself.
        assertEquals(phone.intent, shadowOf(App.getInstance()).getNextStartedActivity());
        assertEquals(null, shadowOf(App.getInstance()).getNextStartedActivity()); // no tab switch
    }

    /**
     * Builds a phone login screen, types the number and password and presses login, then returns
     * the screen so the caller can wait on its outcome. The password field is taken as the next
     * sibling of the phone field in the same parent, so the helper depends on that layout order.
     */
    private static PhoneLoginActivity phoneLogin(Intent intent, String mobile, String passwd) {
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
        EditText number = phone.findViewById(R.id.edit_phone);
        ViewGroup form = (ViewGroup) number.getParent();
        number.setText(mobile);
        // With only the number typed, login stays disabled. It becomes enabled once the password
        // is filled, which waitFor awaits before the click.
        assertFalse(phone.findViewById(R.id.tv_login).isEnabled());
        ((EditText) form.getChildAt(form.indexOfChild(number) + 1)).setText(passwd);
        waitFor(() -> phone.findViewById(R.id.tv_login).isEnabled());
        phone.findViewById(R.id.tv_login).performClick();
        return phone;
    }
}
