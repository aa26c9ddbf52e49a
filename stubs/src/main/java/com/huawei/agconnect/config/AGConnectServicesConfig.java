package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Huawei AppGallery Connect's settings reader: reads the app's
 * agconnect-services.json from its assets and answers a value by its slash-separated path, e.g.
 * "client/app_id"; null when the file or the value is missing.
 */
public class AGConnectServicesConfig {

    private final JSONObject settings;

    private AGConnectServicesConfig(JSONObject settings) {
        this.settings = settings;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject settings = null;
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            settings = new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            // No readable settings file: every value is missing.
        }
        return new AGConnectServicesConfig(settings);
    }

    public String getString(String path) {
        Object node = settings;
        for (String key : path.split("/")) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(key);
        }
        return node == null || node instanceof JSONObject ? null : String.valueOf(node);
    }
}
