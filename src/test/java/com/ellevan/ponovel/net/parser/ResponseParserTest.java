/*
 * Runs a local JDK HttpServer that records each request's method, URI and body and answers with
 * the JSON held in `answer`. RxHttp is pointed at it once for the whole class, so each test sets
 * `answer`, makes one form POST through asResponse, and checks what arrives downstream. Code 0
 * yields the data bean, a String result yields msg, and any other code ends in a ParseException.
 */
package com.ellevan.ponovel.net.parser;

import static org.junit.Assert.assertEquals;

import com.ellevan.ponovel.bean.Balance;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.param.RxHttp;

/** The server envelope {"code","msg","data"} as ResponseParser reads it from a real form POST. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseParserTest {
    private static HttpServer server;
    /**
     * Volatile because the handler runs on the server's thread, while the test thread writes
     * `answer` and reads `request`.
     */
    private static volatile String answer;
    private static volatile String request;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port. The actual port is read back to build
        // RxHttp's base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        RxHttp.init(new OkHttpClient(), "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void codeZeroYieldsTheBean() {
        answer = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"book_coin\":12,\"coin_num\":5}}";

        Balance balance = RxHttp.postForm("/user/balance").add("bid", 7).add("ts", 100L)
                .asResponse(Balance.class).blockingFirst();

        // The form body keeps the order of the add calls. A leading slash still resolves against
        // the base URL, as the relative paths in the other tests do.
        assertEquals("POST /user/balance bid=7&ts=100", request);
        assertEquals(12, balance.book_coin);
        assertEquals(5, balance.coin_num);
    }

    @Test
    public void otherCodeEndsInTheErrorPathWithCodeAndMessage() {
        answer = "{\"code\":1003,\"msg\":\"Недостаточно монет\",\"data\":null}";

        TestObserver<Balance> observer = RxHttp.postForm("user/balance").asResponse(Balance.class).test();

        observer.awaitDone(10, TimeUnit.SECONDS).assertError(ParseException.class);
        Throwable error = observer.errors().get(0);
        // The server code arrives as the exception's localized message and its msg as the message,
        // which ErrorInfo later reads.
        assertEquals("1003", error.getLocalizedMessage());
        assertEquals("Недостаточно монет", error.getMessage());
    }

    @Test
    public void stringResultWithEmptyObjectDataYieldsTheMessage() {
        answer = "{\"code\":0,\"msg\":\"Добавлено\",\"data\":{}}";

        // With a String result and an empty data object, the value emitted is the envelope's msg.
        String result = RxHttp.postForm("shelf/add").asResponse(String.class).blockingFirst();

        assertEquals("Добавлено", result);
    }
}
