/*
 * Sends actions on a comment through signed form posts, each signed over the current time in
 * seconds and the comment id. thumbUp sends a like, ignores a successful response and only shows
 * errors. commentReply posts the text held in editTextString as a reply and publishes true or
 * false in replyResult, so the screen can react to the outcome.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.ErrorInfo;
import com.ellevan.ponovel.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class CommentItemViewModel extends BaseViewModel {
    public MutableLiveData<String> editTextString = new MutableLiveData<>();
    public MutableLiveData<Boolean> replyResult = new MutableLiveData<>();

    public CommentItemViewModel(@NonNull Application application) {
        super(application);
    }

    public void thumbUp(int id){
        long ts = System.currentTimeMillis() / 1000;

        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("id", id + "");
        String sign = Url.sign(map);

        // A like changes no local state, so the success handler below is empty and only failures
        // are shown.
        RxHttp.postForm(Url.book_like_comment)
                .add("sign", sign)
                .add("ts", ts)
                .add("id", id)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {

                }, (OnError) ErrorInfo::show);

    }

    public void commentReply(int id){
        long ts = System.currentTimeMillis() / 1000;

        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("id", id + "");
        // The reply text is put in the signed map, so the signature covers the body as well as ts
        // and id, and the same value is sent as the content field.
        map.put("content", editTextString.getValue());
        String sign = Url.sign(map);

        RxHttp.postForm(Url.book_add_comment_reply)
                .add("sign", sign)
                .add("ts", ts)
                .add("id", id)
                .add("content", editTextString.getValue())
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> replyResult.setValue(true), (OnError) t -> {
                    t.show();
                    // Observers read false as a failed reply; success sets true in the other
                    // branch, so each call ends with exactly one value posted.
                    replyResult.setValue(false);
                });
    }
}
