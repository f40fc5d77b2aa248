/*
 * Covers WebActivity through Robolectric's ShadowWebView, which records loads and registered
 * clients rather than rendering. The first test checks the loaded URL, the extra headers sent with
 * it, and that the chrome client's title callback fills the title bar. The second test reaches the
 * JavaScript object registered as android and calls its copy and payment methods directly. It also
 * drives the file chooser through the activity-for-result it starts and a faked result.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The in-app browser: the app's headers, the page title, the JavaScript bridge and the image chooser. */
public class WebActivityTest extends ServerTest {


    @Test
    public void loadsWithTheAppHeadersAndTakesThePageTitle() throws Exception {
        loginGuest("0a1b0000000051");
        String url = server.getBaseUrl() + "page/privacy";
        // An empty title extra is given so the title shown is the one the page callback reports
        // below.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", url).putExtra("title", "")).setup().get();
        ShadowWebView page = shadowOf(find(web.getWindow().getDecorView(), WebView.class));

        assertEquals(url, page.getLastLoadedUrl());
        // These are the headers passed along with the last URL load; the auth token must match the
        // one loginGuest stored.
        Map<String, String> headers = page.getLastAdditionalHttpHeaders();
        assertEquals(UserInfoHelper.getAuthToken(), headers.get("auth-token"));
        assertEquals("0A1B0000000051", headers.get("device-id")); // the ANDROID_ID, upper-cased
        assertEquals("android", headers.get("platform"));
        assertEquals("1.0.9", headers.get("version"));
        assertEquals("ponovel", headers.get("User-Agent"));
        // Besides the header, the WebView's own user agent string must end with the app name.
        assertTrue(find(web.getWindow().getDecorView(), WebView.class).getSettings().getUserAgentString().endsWith("ponovel"));

        // The title callback is invoked by hand since ShadowWebView loads no page.
        page.getWebChromeClient().onReceivedTitle(find(web.getWindow().getDecorView(), WebView.class), "Политика");
        assertEquals("Политика", ((TextView) web.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void theBridgeCopiesAndReportsAPaymentAndTheChooserHandsBackAnImage() throws Exception {
        loginGuest("0a1b0000000052");
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", server.getBaseUrl() + "page/pay").putExtra("title", "Оплата")).setup().get();
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        // getJavascriptInterface returns the object registered under the name page script uses, so
        // its methods are called here as a page would call them.
        WebActivity.AndroidInterface android = (WebActivity.AndroidInterface) shadowOf(view).getJavascriptInterface("android");

        android.copy_text("PROMO-52");
        ClipboardManager clip = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PROMO-52", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Скопировано", ShadowToast.getTextOfLatestToast());

        List<Uri[]> picked = new ArrayList<>();
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // The file-path callback is the list's add method, so whatever the activity hands back
        // lands in picked; the chooser params are passed as null.
        chrome.onShowFileChooser(view, picked::add, null);
        ShadowActivity.IntentForResult chooser = shadowOf(web).getNextStartedActivityForResult();
        // The started intent is a chooser wrapping the real request under EXTRA_INTENT, so the
        // action and MIME type are read from that inner intent.
        Intent get = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        Uri image = Uri.parse("content://media/external/images/media/52");
        // A result with one image URI, returned for the chooser's request, must reach the callback
        // as a one-element array.
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, picked.get(0));

        List<Integer> paid = new ArrayList<>();
        // observeForever needs no lifecycle owner; each value posted on paySuccess is collected to
        // show the payment was reported.
        LiveEventBus.get("paySuccess", Integer.class).observeForever(paid::add);
        android.pay_success(4.99);
        // The event may arrive later on the main thread, so the test polls for it before checking
        // the toast and finish.
        waitFor(() -> !paid.isEmpty());
        assertEquals("Оплата прошла успешно", ShadowToast.getTextOfLatestToast());
        assertTrue(web.isFinishing());
    }
}
