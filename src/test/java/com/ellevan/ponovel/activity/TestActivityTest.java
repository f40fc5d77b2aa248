/*
 * Opens the test screen and taps the get-token button, then checks the shown text against the
 * token FirebaseMessaging reports. A long press must put that token on the clipboard and show the
 * copied toast.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The app test screen shows the notification token; a long press copies it. */
public class TestActivityTest extends ServerTest {

    @Test
    public void showsTheTokenAndALongPressCopiesIt() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        clickText(test.getWindow().getDecorView(), "Получить токен");
        // A one-element array lets the lambda store the token; the assertion right after reads it,
        // so the listener has to have run by then.
        String[] token = new String[1];
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(t -> token[0] = t.getResult());
        TextView shown = test.findViewById(R.id.tv_token);
        assertEquals(token[0], shown.getText().toString());

        shown.performLongClick();
        ClipboardManager clip = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(token[0], clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Скопировано", ShadowToast.getTextOfLatestToast());
    }
}
