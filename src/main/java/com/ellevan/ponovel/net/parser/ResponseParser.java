/*
 * Unwraps the server's response envelope: the body is parsed as Response of the requested type,
 * and its data is returned only when the code is 0 and data exists. Any other outcome becomes a
 * ParseException that carries the code as text plus the server message, which ErrorInfo turns into
 * errorCode and errorMsg.
 */
package com.ellevan.ponovel.net.parser;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.utils.Converter;

public class ResponseParser<T> extends AbstractParser<T> {
    protected ResponseParser() {
    }

    public ResponseParser(Type type) {
        super(type);
    }


    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        final Type type = ParameterizedTypeImpl.get(com.ellevan.ponovel.net.entity.Response.class, mType);
        final com.ellevan.ponovel.net.entity.Response<T> data = Converter.convert(response, type);
        T t = data.getData();

        // For String results, fall back to the message when data is empty
        if ((mType == String.class && (t == null || t.equals("{}")))) {
            // For String results, a null or "{}" payload returns the message instead, e.g. code 0
            // with msg "ok" yields "ok".
            t = (T) data.getMsg();
        }


        // For non-String types, code 0 with null data still throws, so subscribers never receive
        // null.
        if (data.getCode() == 0 && t != null) {
            return t;
        }
        throw new ParseException(data.getCode() + "", data.getMsg(), response);
    }
}
