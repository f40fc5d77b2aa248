/*
 * Turns a Throwable from a network call into a user-facing message and, for parser failures, a
 * numeric code, all worked out once in the constructor. The message starts from ExceptionHelper's
 * network handling, is replaced for HTTP status, JSON syntax and ParseException cases, and finally
 * falls back to the throwable's own message. The show overloads then display that message through
 * Tip, with caller-supplied text used only when it is empty.
 */
package com.ellevan.ponovel.net.entity;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.net.ExceptionHelper;
import com.ellevan.ponovel.net.Tip;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class ErrorInfo {
    private Throwable throwable;
    private int errorCode;
    private String errorMsg;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        String msg = null;
        // This value survives only for throwables outside the three handled types, because each
        // branch below overwrites msg.
        msg = ExceptionHelper.handleNetworkException(throwable);
        if (throwable instanceof HttpStatusCodeException) {//Exception thrown when httpCode is not in the 200 range
            msg = throwable.getLocalizedMessage();
            // Only 416, 500 and 404 are mapped to string resources; any other value, such as
            // "403", is kept as the raw text.
            switch (msg) {  //可根据HttpCode自行处理
                case "416":
                    msg = App.getInstance().getResources().getString(R.string.net_hin1);
                    break;
                case "500":
                    msg = App.getInstance().getResources().getString(R.string.net_hin2);
                    break;
                case "404":
                    msg = App.getInstance().getResources().getString(R.string.net_hin3);
                    break;
            }
        } else if (throwable instanceof JsonSyntaxException) {//JSON syntax error
            msg = App.getInstance().getResources().getString(R.string.net_hin4);
        } else if (throwable instanceof ParseException) {//Thrown by the parser when the response code is not 0 or data is missing
            /*关键逻辑码处理*/
            msg = throwable.getLocalizedMessage();
            // errorCode is set only here and stays 0 for every other throwable; ResponseParser
            // puts the server code in this text, so "1001" gives errorCode 1001.
            errorCode = Integer.valueOf(msg);
            String message = throwable.getMessage();
            // A non-empty server message replaces the code text, so the bare code is shown only
            // when the server sent no message.
            if (!TextUtils.isEmpty(message)) {
                msg = message;
            }
        }
        // Fallback when no branch produced text, for example when the helper returned null for an
        // unhandled throwable.
        if (msg == null) {
            final String ss = throwable.getMessage();
            // Comparing from the constant side keeps a null message from throwing; a null message
            // simply leaves errorMsg null.
            if ("Connection closed by peer".equals(ss)) {
                msg = "Проблемы с интернет-соединением. Пожалуйста проверьте настройки сети и попробуйте снова";
            } else
                msg = ss;
        }

        errorMsg = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Returns false and shows nothing when there is no message, so callers can tell whether
     * anything reached the user.
     */
    public boolean show() {
        if (TextUtils.isEmpty(errorMsg)) {
            return false;
        }
        Tip.show(errorMsg);
        return true;
    }

    /**
     * Always shows something and returns true; the given message is used only when errorMsg is
     * empty.
     */
    public boolean show(String message) {
        Tip.show(TextUtils.isEmpty(errorMsg) ? message : errorMsg);
        return true;
    }

    /**
     * Same as the String overload, with the fallback text read from a string resource.
     */
    public boolean show(int resId) {
        Tip.show(TextUtils.isEmpty(errorMsg) ? App.getInstance().getString(resId) : errorMsg);
        return true;
    }



}
