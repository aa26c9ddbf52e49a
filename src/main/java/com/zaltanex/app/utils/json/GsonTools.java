package com.zaltanex.app.utils.json;

import com.google.gson.Gson;

/**
 * JSON text to a bean, through Gson.
 */
public class GsonTools {

    public static <T> T getPerson(String jsonString, Class<T> cls) {
        return new Gson().fromJson(jsonString, cls);
    }
}
