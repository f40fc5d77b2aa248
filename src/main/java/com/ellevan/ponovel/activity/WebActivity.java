/*
 * Hosts an AgentWeb browser for a URL and optional title taken from the intent, adds app headers
 * and a JavaScript bridge, and routes page file-upload requests to the system image picker. The
 * title from the intent wins, and the page's own title is used only when that one is empty. A
 * file-chooser request stores the page's callback in one of two fields and starts the picker;
 * onActivityResult then hands back the picked Uri or Uris and clears that field. Pages reach the
 * bridge as "android", through which they can copy text or report a payment, which posts
 * "paySuccess" and closes the screen.
 */
package com.ellevan.ponovel.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.base.BaseActivity;
import com.ellevan.ponovel.databinding.ActivityWebBinding;
import com.ellevan.ponovel.utils.CommonUtils;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.utils.SystemUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.viewmodel.NoViewModel;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends BaseActivity<NoViewModel, ActivityWebBinding> {
    private AgentWeb mAgentWeb;
    private String title;
    /**
     * Request code shared by the picker launch and onActivityResult.
     */
    private static final int RESULT_CODE = 10000;
    //5.0本地上传
    private ValueCallback<Uri[]> mFilePathCallback;
    //5.0以下本地上传
    private ValueCallback<Uri> mValueCallback;
    /**
     * Passing an empty title lets the page's own title fill the toolbar; see onReceivedTitle.
     */
    public static void go(Context context, String url,String title) {
        if (OnClickUtils.isFastClick()) return;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0.0f)
                .init();
        showContentView();
        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        setTitle(title);
        // go(url) starts a load without the custom headers; the loadUrl call below loads the same
        // URL again with them.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) bindingView.getRoot(), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);

        // WebView sends extra headers only with the main-frame request loaded through loadUrl, not
        // with the page's subresources.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("User-Agent", "ponovel");
        extraHeaders.put("platform", "android");
        extraHeaders.put("device-id", SPUtils.getString(Constants.KEY_GOOGLE_GID, ""));
        extraHeaders.put("auth-token", UserInfoHelper.getAuthToken());
        extraHeaders.put("version", CommonUtils.getVersionName(App.getInstance()));
        mAgentWeb.getUrlLoader().loadUrl(url, extraHeaders);
        // The user agent is changed after the load has been issued, and the new value is the
        // existing string with the app name appended directly.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString() + "ponovel");
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());
    }

    public class AndroidInterface{
        @JavascriptInterface
        public void copy_text(String text){
            SystemUtils.copyTextToClip(App.getInstance(),text);
            ToastUtils.showToast(R.string.copy_success);
        }

        @JavascriptInterface
        public void pay_success(double price){
            ToastUtils.showToast(R.string.payment_success);
            LiveEventBus.get("paySuccess").post(0);
            finish();
        }
    }
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title1) {
            // Keeps the title supplied in the intent; the page title replaces it only when that
            // title is null or empty.
            if (TextUtils.isEmpty(title)) {
                setTitle(title1);
            }
            super.onReceivedTitle(view, title1);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }

        //5.0以下的本地上传方式
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        //5.0以下的本地上传方式
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        //5.0以下的本地上传方式
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        //5.0以上的本地上传方式
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mFilePathCallback = filePathCallback;
            openImageActivity();
            // Returning true means this client takes over the request and must answer
            // filePathCallback, which onActivityResultAboveL does.
            return true;
        }
    };

    /**
     * 打开选择图片界面
     */
    private void openImageActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), RESULT_CODE);
    }

    /**
     * 本地上传回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RESULT_CODE) {
            // With no pending callback there is nothing to answer, so the result is dropped.
            if (null == mValueCallback && null == mFilePathCallback) return;
            // A cancel or missing data gives null, which is still delivered so that the page's
            // pending chooser is released.
            Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
            // The multi-Uri callback is answered first when both fields are set.
            if (mFilePathCallback != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (mValueCallback != null) {
                mValueCallback.onReceiveValue(result);
                // Cleared so that each callback is answered only once.
                mValueCallback = null;
            }
        }
    }


    /**
     * 5.0以上本地上传回调
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != RESULT_CODE || mFilePathCallback == null) {
            return;
        }

        // Stays null on cancel, and null is what tells the page that nothing was chosen.
        Uri[] results = null;
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Multiple picks arrive as ClipData items, each giving one Uri.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // A single pick arrives as the data string; when it is present, the array becomes just
            // that one Uri.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        mFilePathCallback.onReceiveValue(results);
        // Cleared because a WebView file-chooser callback may be invoked only once per request.
        mFilePathCallback = null;
    }





}
