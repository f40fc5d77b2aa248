// Stand-in for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException (the library cannot be had here).
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** An answer outside 2xx: getLocalizedMessage() is the HTTP status as text, e.g. "404". */
public class HttpStatusCodeException extends IOException {
    private final String status;

    public HttpStatusCodeException(Response response) {
        super(response.code() + " " + response.message() + " " + response.request().url());
        this.status = String.valueOf(response.code());
    }

    @Override
    public String getLocalizedMessage() {
        return status;
    }
}
