/*
 * Builds the OkHttpClient that RxHttp uses and registers it with Url.baseUrl() as the base
 * address. The client has 10-second timeouts and two interceptors. The first adds identity headers
 * to each request, and the second logs the request.
 */
package com.ellevan.ponovel.net;

import android.app.Application;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.BuildConfig;
import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.utils.CommonUtils;
import com.ellevan.ponovel.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import rxhttp.wrapper.param.RxHttp;

public class RxHttpManager {
    private static final long TIME_OUT = 10;

    /**
     * Sets up RxHttp with the server address Url.baseUrl() and a client that sends every request
     * with the headers the server identifies the user and the app by.
     */
    public static void init(Application app) {
        // The version is read once here, so every request carries the value found at init.
        String version = CommonUtils.getVersionName(app);
        // HttpLogger is an inner class of App, so app must be an App instance or this cast throws.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(((App) app).new HttpLogger());
        // Debug builds log full request and response bodies. Other builds log nothing.
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The token is read on every request, so a login or logout changes the header
                    // without rebuilding the client. A null token is sent as an empty value.
                    String token = UserInfoHelper.getAuthToken();
                    Request request = chain.request().newBuilder()
                            .header("auth-token", token == null ? "" : token)
                            .header("device-id", SPUtils.getString(Constants.KEY_GOOGLE_GID, ""))
                            .header("platform", "android")
                            .header("version", version)
                            .header("User-Agent", "ponovel")
                            .build();
                    // Interceptors run in the order they are added. The logger therefore sees the
                    // request with these headers already set.
                    return chain.proceed(request);
                })
                .addInterceptor(logging)
                .build();
        RxHttp.init(client, Url.baseUrl());
    }
}
