/*
 * Runs HttpUtil against a JDK HttpServer on a free loopback port, so requests go over a real
 * socket. The /report context records each URL-decoded request body and answers {"code":100};
 * other tests add their own contexts. url builds addresses from the port the server was given.
 * Listener callbacks run on the main looper, so waitFor alternates sleeping with idling
 * Robolectric's main looper until an answer arrives or about five seconds pass. The tests cover a
 * form post answered on the main thread, a 404 reported as an error, and a body that is cut short
 * reported as an error only.
 */
package com.zaltanex.app.httputil;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    private HttpServer server;
    /**
     * Request bodies in the order the server got them, added on the server's own thread.
     */
    private final List<String> received = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/report", exchange -> {
            // The body is decoded so the assertion compares plain text, Chinese characters
            // included.
            received.add(URLDecoder.decode(read(exchange.getRequestBody()), "UTF-8"));
            byte[] body = "{\"code\":100}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void aFormPostAnswersOnTheMainThread() throws Exception {
        Map<String, Object> params = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the encoded body is always source_type before
        // source_content. The integer is sent as its text, 1.
        params.put("source_type", 1);
        params.put("source_content", "货不对版");
        final List<String> answers = new ArrayList<>();
        HttpUtil.post(RuntimeEnvironment.getApplication(), url("/report"), params, new HttpUtil.OnResultListener() {
            @Override
            public void onSuccess(String result) {
                // This runs only while waitFor idles the main looper, so it fails if HttpUtil
                // delivers the answer on another thread.
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                answers.add(result);
            }

            @Override
            public void onError(Exception e, String errorMsg) {
                answers.add("error " + errorMsg);
            }
        });
        waitFor(answers);

        assertEquals("source_type=1&source_content=货不对版", received.get(0));
        assertEquals("{\"code\":100}", answers.get(0));
    }

    @Test
    public void aMissingPageIsAnError() throws Exception {
        final List<String> answers = new ArrayList<>();
        HttpUtil.get(RuntimeEnvironment.getApplication(), url("/nothing"), new HttpUtil.OnResultListener() {
            @Override
            public void onSuccess(String result) {
                answers.add("success");
            }

            @Override
            public void onError(Exception e, String errorMsg) {
                answers.add("error " + e.getMessage());
            }
        });
        waitFor(answers);

        // The whole error text comes from the exception's message, which must read "HTTP 404".
        assertEquals("error HTTP 404", answers.get(0));
    }

    @Test
    public void aBodyCutOffIsAnError() throws Exception {
        // A context can be added to a server that is already running, so only this test serves the
        // cut body.
        server.createContext("/cut", exchange -> {
            // Headers promise 100 bytes; the connection closes after 7.
            exchange.sendResponseHeaders(200, 100);
            exchange.getResponseBody().write("{\"code\"".getBytes(StandardCharsets.UTF_8));
            exchange.getResponseBody().flush();
            exchange.close();
        });
        final List<String> answers = new ArrayList<>();
        HttpUtil.get(RuntimeEnvironment.getApplication(), url("/cut"), new HttpUtil.OnResultListener() {
            @Override
            public void onSuccess(String result) {
                answers.add("success");
            }

            @Override
            public void onError(Exception e, String errorMsg) {
                answers.add("error");
            }
        });
        waitFor(answers);

        // Comparing the whole list proves there was exactly one callback, an error, and no success
        // as well.
        assertEquals("[error]", answers.toString());
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void waitFor(List<String> answers) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds. A timeout returns quietly, and the
        // following get(0) then throws IndexOutOfBoundsException.
        for (int i = 0; i < 200 && answers.isEmpty(); i++) {
            Thread.sleep(25);
            // Runs the callbacks HttpUtil posted to the main looper; without this the listener
            // would never be called.
            ShadowLooper.idleMainLooper();
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // read returns -1 at the end of the stream, which stops the loop; with a non-empty buffer
        // a blocking read never returns 0.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
