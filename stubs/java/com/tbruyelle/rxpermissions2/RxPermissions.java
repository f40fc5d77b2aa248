// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions): asks the activity for runtime
// permissions through a headless fragment and emits the answer as an RxJava 2 Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;
    private boolean mLogging;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public void setLogging(boolean logging) {
        mLogging = logging;
    }

    /**
     * Asks for the permissions not yet granted and emits one Permission for them all: granted when every one is,
     * and shouldShowRequestPermissionRationale when some denied one may still be asked again.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(new Permission(TextUtils.join(", ", permissions), true, false));
                emitter.onComplete();
                return;
            }
            if (mLogging) Log.d(TAG, "Requesting " + missing);
            RequestFragment fragment = new RequestFragment();
            fragment.mEmitter = emitter;
            mActivity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
            fragment.requestPermissions(missing.toArray(new String[0]), RequestFragment.REQUEST_CODE);
        });
    }

    /** Receives the activity's answer to one request, then removes itself. */
    public static class RequestFragment extends Fragment {

        static final int REQUEST_CODE = 42;

        ObservableEmitter<Permission> mEmitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mEmitter == null) return;
            boolean granted = true;
            boolean rationale = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults.length <= i || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            mEmitter.onNext(new Permission(TextUtils.join(", ", permissions), granted, rationale));
            mEmitter.onComplete();
            mEmitter = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
