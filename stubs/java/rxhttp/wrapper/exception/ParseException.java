// Stand-in for RxHttp's rxhttp.wrapper.exception.ParseException (the library cannot be had here).
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** A parser's refusal of an answer: getLocalizedMessage() is the server's code, getMessage() its message. */
public class ParseException extends IOException {
    private final String code;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.code = code;
    }

    @Override
    public String getLocalizedMessage() {
        return code;
    }
}
