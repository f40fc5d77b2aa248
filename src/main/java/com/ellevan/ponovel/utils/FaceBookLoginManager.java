/*
 * A process-wide singleton that wraps the Facebook LoginManager. A screen registers a listener,
 * which creates a CallbackManager, then starts login and forwards onActivityResult here so the SDK
 * can deliver the result. The screen unregisters when done. registerListener must run before the
 * result arrives, because setOnActivityResult and unregisterListener do nothing while no
 * CallbackManager exists.
 */
package com.ellevan.ponovel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

public class FaceBookLoginManager {

    /**
     * Created lazily by getInstance with double-checked locking on the class object.
     */
    private static FaceBookLoginManager Instance=null;
    /**
     * Replaced on every registerListener call; only the latest one receives forwarded results and
     * is unregistered.
     */
    private CallbackManager mFaceBookCallBack;

    private  FaceBookLoginManager(){

    }


    public static FaceBookLoginManager getInstance() {
          if (Instance==null) {
              synchronized (FaceBookLoginManager.class) {
                  if (Instance==null) {
                      Instance=new FaceBookLoginManager();
                  }
              }
          }
        return Instance;
    }


    /**
     * 执行facebook的登录事件
     * @param context
     */
    public void faceBookLogin(Context context) {
        //最小权限只获取个人名称头像等信息，具体更多权限申请可参考逻辑申请
        LoginManager.getInstance().logInWithReadPermissions((Activity) context, Collections.singletonList("public_profile"));
    }

    /**
     * 注册Facebook的回调结果
     * @param mListener
     */
    public void registerListener(final OnLoginSuccessListener mListener) {
        // A fresh CallbackManager on each call; setOnActivityResult passes the login activity's
        // result through it to the callback registered below.
        mFaceBookCallBack=CallbackManager.Factory.create();
        //注册Facebook的回调
        LoginManager.getInstance().registerCallback(mFaceBookCallBack, new FacebookCallback<LoginResult>() {


            @Override
            public void onSuccess(LoginResult loginResult) {
                // A null result is dropped without notifying the listener.
                if (loginResult != null) {
                    if (mListener!=null) {
                        mListener.OnSuccess(loginResult);
                    }
                }
            }

            @Override
            public void onCancel() {
                if (mListener!=null) {
                    mListener.onCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (mListener!=null) {
                    mListener.onError(error);
                }
            }
        });
    }



    public void unregisterListener() {
        if (mFaceBookCallBack!=null) {
            // Stops result delivery to the registered callback; the CallbackManager reference
            // itself is kept.
            LoginManager.getInstance().unregisterCallback(mFaceBookCallBack);
        }
    }

    public void setOnActivityResult(int requestCode,int resultCode,Intent data) {
        if (mFaceBookCallBack!=null) {
            // Must be called from the hosting activity's onActivityResult, or none of the
            // listener's callbacks fire.
            mFaceBookCallBack.onActivityResult(requestCode,resultCode,data);
        }

    }





    public interface OnLoginSuccessListener {

        void OnSuccess(LoginResult loginResult);

        void onCancel();

        void onError(FacebookException error);
    }
}
