/*
 * Sends general feedback made of an email, a text and picture attachments. commit first rejects an
 * empty email. It then compresses every picture path in pics on an IO thread and, back on the main
 * thread, posts a signed form with the compressed files as attachment[]. The outcome lands in
 * result: false for a missing email, a compression error or a failed upload, and true once the
 * upload succeeds, after which the compressed files are deleted.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.utils.FileUtils;
import com.ellevan.ponovel.utils.PictureCompressUtil;
import com.ellevan.ponovel.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rxhttp.wrapper.param.RxHttp;

public class FeedbackViewModel extends BaseViewModel {
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    /**
     * Receives one value per commit call, where false stands for a failure at any stage.
     */
    public MutableLiveData<Boolean> result = new MutableLiveData<>();
    /**
     * Local image paths to attach, filled by the caller before commit. An empty list still leads
     * to an upload with no files.
     */
    public ArrayList<String> pics = new ArrayList<>();


    public FeedbackViewModel(Application application) {
        super(application);
    }

    public void commit() {
        // Only the email is checked. When it is empty, a toast asks for it and result goes false,
        // with no file or network work done.
        if (TextUtils.isEmpty(email.get())) {
            ToastUtils.showShort("Напишите вашу почту");
            result.setValue(false);
            return;
        }
        Observable.create(new Observable.OnSubscribe<ArrayList<File>>() {
            @Override
            public void call(Subscriber<? super ArrayList<File>> subscriber) {
                ArrayList<File> list = new ArrayList<>();
                for (String path : pics) {
                    // Each path is decoded and compressed with the arguments 80 and 100. This runs
                    // on Schedulers.io, so the decoding does not block the main thread.
                    list.add(PictureCompressUtil.compressByQuality(BitmapFactory.decodeFile(path),
                            80, 100));
                }
                // The whole list is emitted once, so the upload starts only after every picture is
                // compressed.
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<File>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure while compressing skips the upload and reports false.
                        result.setValue(false);
                    }

                    @Override
                    public void onNext(ArrayList<File> files) {
                        long ts = System.currentTimeMillis() / 1000;
                        Map<String, String> params = new HashMap<>();
                        params.put("ts", "" + ts);
                        // The signed map carries ts, feedback and email but not the files, which
                        // travel only in the form.
                        params.put("feedback", content.get());
                        params.put("email", email.get());
                        String sign = Url.sign(params);

                        // FeedbackViewModel.this is needed because this here refers to the
                        // anonymous Observer. RxLife ties the request to the view model and
                        // delivers the callbacks on the main thread.
                        RxHttp.postForm(Url.add_feedback)
                                .add("sign", sign)
                                .add("ts", ts)
                                .add("feedback", content.get())
                                .add("email", email.get())
                                .addFile("attachment[]", files)
                                .asResponse(String.class)
                                .as(RxLife.asOnMain(FeedbackViewModel.this))
                                .subscribe(s -> {
                                            result.setValue(true);

                                            // The compressed copies are deleted only after a
                                            // successful upload.
                                            for (File file : files) {
                                                FileUtils.deleteFile(
                                                        file.getAbsolutePath());
                                            }

                                        }
                                        , (OnError) throwable -> {
                                            result.setValue(false);
                                            throwable.show();
                                        });
                    }
                });
    }
}
