package com.zaltanex.app.utils.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON text and beans, both ways: a bean, a list of beans, a bean as a JSONObject (what the chat
 * socket sends) and a list as a JsonArray (what the order requests send as text).
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(GSON.fromJson(element, cls));
        }
        return list;
    }

    public static JSONObject getJSONObjectToBean(Object bean) {
        try {
            return new JSONObject(GSON.toJson(bean));
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public static JsonArray getList(List<?> list) {
        return GSON.toJsonTree(list).getAsJsonArray();
    }
}
