/*
 * Shows a promotional image for a store activity. Tapping the image opens the target chosen by the
 * activity's action type, while the close button only dismisses. Either way, doAction posts the
 * activity id to the store/activity_joined endpoint, and the request is tied to the hosting
 * activity's lifecycle.
 */
package com.ellevan.ponovel.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.activity.PayActivity;
import com.ellevan.ponovel.activity.WebActivity;
import com.ellevan.ponovel.bean.ActionBean;
import com.ellevan.ponovel.databinding.DialogAppActionBinding;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.ErrorInfo;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class AppActionDialog extends Dialog {

    private DialogAppActionBinding binding;
    private ActionBean actionBean;
    private FragmentActivity context;
    private Bitmap resource;

    public AppActionDialog(FragmentActivity context,
                           ActionBean actionBean, Bitmap resource) {
        super(context, R.style.Dialog);
        this.actionBean = actionBean;
        this.context = context;
        this.resource = resource;
        init();
    }

    private void init() {
        binding = DialogAppActionBinding
                .inflate(LayoutInflater.from(getContext()));
        binding.img.setOnClickListener(v -> {
            dismiss();
            doAction(actionBean.id);
            // action_val holds a book id for types 1 and 2 and a web address for type 3, and type
            // 4 does not use it. Any other type just closes the dialog and reports. A non-numeric
            // value for type 1 or 2 makes parseInt throw.
            switch (actionBean.action_type) {
                case 1:
                    BookDetailActivity.go(context, Integer.parseInt(actionBean.action_val));
                    break;
                case 2:
                    JumpReaderUtils.openBook(context, Integer.parseInt(actionBean.action_val));
                    break;
                case 3:
                    WebActivity.go(context, actionBean.action_val, "");
                    break;
                case 4:
                    PayActivity.go(context);
                    break;
            }
            FirebaseLogger.getInstance().logEvent("store_activity");
        });
        binding.img.setImageBitmap(resource);

        binding.close.setOnClickListener(v -> {
            dismiss();
            doAction(actionBean.id);
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    /**
     * Signs the timestamp, in seconds since the epoch, and the activity id with Url.sign. It then
     * sends the same two values plus the signature as a form post, so the signed map and the form
     * fields carry identical values.
     */
    public void doAction(int id) {
        long ts = System.currentTimeMillis() / 1000L;
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("act_id", id + "");
        String sign = Url.sign(map);

        // The response body is ignored and failures go to ErrorInfo.show. RxLife delivers results
        // on the main thread and stops with the activity's lifecycle.
        RxHttp.postForm("store/activity_joined")
                .add("sign", sign)
                .add("ts", ts)
                .add("act_id", id)
                .asString()
                .as(RxLife.asOnMain(context))
                .subscribe(s -> {

                }, (OnError) ErrorInfo::show);
    }
}
