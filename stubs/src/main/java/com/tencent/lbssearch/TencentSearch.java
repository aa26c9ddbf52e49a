/*
 * In this stub every query goes to the server that the zaltanex.server property names, not to
 * Tencent's own web service, and no key is added to any request. Failures, including a status
 * other than 200 and unparsable JSON, reach onFailure on the main thread, with code 0 when no
 * response arrived.
 */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for Tencent's location search client. It asks the same web services (ws/place/v1/
 * suggestion, ws/geocoder/v1/) on the server that the system property zaltanex.server names
 * (the back-end stand-in on this machine), on a thread of its own, parses the JSON answer into
 * the result object and hands it to the listener on the main thread.
 */
public class TencentSearch {

    static final String SERVER = "zaltanex.server";
    static final String DEFAULT_SERVER = "http://127.0.0.1:8090/";

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored in this stub; nothing is read from it.
     */
    public TencentSearch(Context context) {
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        request("ws/place/v1/suggestion?" + param.query(), listener, new Parser() {
            @Override
            public BaseObject parse(JSONObject json) throws JSONException {
                return SuggestionResultObject.fromJson(json);
            }
        });
    }

    public void address2geo(Address2GeoParam param, HttpResponseListener<BaseObject> listener) {
        request("ws/geocoder/v1/?" + param.query(), listener, new Parser() {
            @Override
            public BaseObject parse(JSONObject json) throws JSONException {
                return Address2GeoResultObject.fromJson(json);
            }
        });
    }

    private interface Parser {
        BaseObject parse(JSONObject json) throws JSONException;
    }

    private void request(final String pathAndQuery, final HttpResponseListener<BaseObject> listener, final Parser parser) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = 0;
                try {
                    String base = System.getProperty(SERVER, DEFAULT_SERVER);
                    URL url = new URL(base.endsWith("/") ? base + pathAndQuery : base + "/" + pathAndQuery);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        connection.disconnect();
                        fail(listener, code, "HTTP " + code, null);
                        return;
                    }
                    String body = read(connection.getInputStream());
                    connection.disconnect();
                    final BaseObject answer = parser.parse(new JSONObject(body));
                    final int status = code;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(status, answer);
                        }
                    });
                } catch (IOException | JSONException e) {
                    fail(listener, code, e.toString(), e);
                }
            }
        }).start();
    }

    private void fail(final HttpResponseListener<BaseObject> listener, final int code, final String message, final Throwable error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(code, message, error);
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
