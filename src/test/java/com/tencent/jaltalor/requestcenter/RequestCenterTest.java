/*
 * Runs RequestCenter's GET path against a JDK HttpServer on a loopback port. One context answers
 * with a body built from the query string; the other answers 404 with no body. Each test stores
 * whichever callback fires in an AtomicReference, then polls it, draining Robolectric's main
 * looper between sleeps so callbacks posted to the main thread get delivered. The server is
 * created before each test and stopped after it.
 */
package com.tencent.jaltalor.requestcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.tencent.jaltalor.requestcenter.callback.StringReqCallback;
import com.tencent.jaltalor.requestcenter.request.BaseGetRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** A GET through RequestCenter reaches the server and hands the body, or the failure, to the callback. */
@RunWith(RobolectricTestRunner.class)
public class RequestCenterTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. url() reads the chosen port back from the
        // server's address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hello", exchange -> {
            // Echoes the raw query, so a request with name=room gets the body "hi name=room".
            byte[] body = ("hi " + exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            // A length of -1 sends the 404 with no response body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Polls up to 100 times at 50 ms each, about five seconds in all, and stops as soon as a
     * callback has stored a value. Idling the main looper on each round runs callbacks posted to
     * the main thread.
     */
    private void waitFor(AtomicReference<?> result) throws InterruptedException {
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aGetRequestGivesTheBodyToTheCallback() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        RequestCenter.getInstance().get(new BaseGetRequest(url("/hello")).addUrlParam("name", "room"),
                new StringReqCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        result.set(data);
                    }

                    @Override
                    public void onError(NetworkRequestError error) {
                        result.set(error);
                    }
                });
        waitFor(result);
        // The body reaches onSuccess as the string that the /hello handler built from the added
        // URL parameter.
        assertEquals("hi name=room", result.get());
    }

    @Test
    public void anErrorStatusReachesOnError() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        RequestCenter.getInstance().get(new BaseGetRequest(url("/missing")), new StringReqCallback() {
            @Override
            public void onSuccess(Object data) {
                result.set(data);
            }

            @Override
            public void onError(NetworkRequestError error) {
                result.set(error);
            }
        });
        waitFor(result);
        // A 404 must end in onError, so the stored value is a NetworkRequestError rather than a
        // body.
        assertNotNull(result.get());
        assertTrue(result.get() instanceof NetworkRequestError);
    }
}
