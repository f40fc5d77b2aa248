/*
 * Feeds ResponseParser and HttpStatusCodeException with hand-built OkHttp responses and checks
 * what ErrorInfo makes of each failure. A server error code keeps its code and message, and an
 * HTTP status or broken JSON becomes one of the app's net_hin strings.
 */
package com.ellevan.ponovel.net.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.Balance;
import com.ellevan.ponovel.net.parser.ResponseParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.HttpStatusCodeException;

/** What a failed request shows: ErrorInfo's message and code for each kind of failure. */
@RunWith(RobolectricTestRunner.class)
public class ErrorInfoTest {

    /**
     * Builds a response for the balance URL without any network, with the given status and a JSON
     * body.
     */
    private static Response answer(int status, String body) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/user/balance").build())
                .protocol(Protocol.HTTP_1_1).code(status).message("status")
                .body(ResponseBody.create(MediaType.get("application/json"), body)).build();
    }

    private static ErrorInfo parse(String body) {
        try {
            // Parsing runs on a 200 response, so any exception comes from the envelope or the
            // JSON, not the status. The exception is wrapped in ErrorInfo as the app would.
            new ResponseParser<Balance>(Balance.class).onParse(answer(200, body));
        } catch (Exception e) {
            return new ErrorInfo(e);
        }
        // Reaching here means the body parsed without error, which fails the test; the return only
        // satisfies the compiler.
        fail("no error for " + body);
        return null;
    }

    @Test
    public void serverErrorCodeGivesItsCodeAndMessage() {
        ErrorInfo info = parse("{\"code\":1003,\"msg\":\"Недостаточно монет\",\"data\":null}");

        assertEquals(1003, info.getErrorCode());
        assertEquals("Недостаточно монет", info.getErrorMsg());
    }

    @Test
    public void httpStatusGivesItsMessage() {
        ErrorInfo notFound = new ErrorInfo(new HttpStatusCodeException(answer(404, "")));
        ErrorInfo serverError = new ErrorInfo(new HttpStatusCodeException(answer(500, "")));

        assertEquals(App.getInstance().getString(R.string.net_hin3), notFound.getErrorMsg());
        assertEquals(App.getInstance().getString(R.string.net_hin2), serverError.getErrorMsg());
        // An HTTP status failure carries error code 0, not the status number.
        assertEquals(0, serverError.getErrorCode());
    }

    @Test
    public void brokenJsonGivesTheParseMessage() {
        // The body is cut off inside data, so the envelope cannot be read at all.
        ErrorInfo info = parse("{\"code\":0,\"msg\":\"ok\",\"data\":{\"coin_num\":");

        assertEquals(App.getInstance().getString(R.string.net_hin4), info.getErrorMsg());
    }
}
