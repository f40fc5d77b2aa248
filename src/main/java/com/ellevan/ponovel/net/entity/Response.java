package com.ellevan.ponovel.net.entity;

/**
 * The server's envelope around every answer: {"code": int, "msg": string, "data": T}.
 * ResponseParser reads it; code 0 means success.
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
