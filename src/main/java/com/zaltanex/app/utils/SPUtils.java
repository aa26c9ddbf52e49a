/*
 * Every method opens the same private file through sp, and writes are queued with apply rather
 * than awaited. get reads the raw map and reconciles the stored type with the default. The paired
 * bean savers and getters share saveBean and getBean, which turn an object into Gson text and back
 * into the class the getter names.
 */
package com.zaltanex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zaltanex.app.eventbus.home.ProductScreenEventBean;
import com.zaltanex.app.login.bean.LoginItemBean;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;

/**
 * The app's stored settings, in one SharedPreferences file. put keeps a value by its type (other
 * types as text); the beans are kept as JSON.
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as a Double, is stored as text, so get returns it only against
            // a String default. A null object is stored as the text "null".
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * The stored value in the default's type: as text when the default is text, whatever type it
     * was stored in; the default when nothing of that type is stored.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        Object value = sp(context).getAll().get(key);
        if (value == null) {
            return defaultObject;
        }
        if (defaultObject instanceof String) {
            // A text default turns any stored value into text, so a stored Integer 5 comes back as
            // "5".
            return String.valueOf(value);
        }
        // Types must match exactly: an Integer default against a stored Long falls through to the
        // default. A null default accepts whatever is stored.
        if (defaultObject == null || defaultObject.getClass() == value.getClass()) {
            return value;
        }
        return defaultObject;
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * This takes any object, but getUserInfo parses the same key as LoginItemBean, so they meet
     * only when the JSON fits that class.
     */
    public static void saveUserInfo(Context context, String key, Object userInfo) {
        saveBean(context, key, userInfo);
    }

    public static LoginItemBean getUserInfo(Context context, String key) {
        return getBean(context, key, LoginItemBean.class);
    }

    public static void saveUserSessionInfo(Context context, String key, Object sessionInfo) {
        saveBean(context, key, sessionInfo);
    }

    public static UserInfoPhoneBean.DataBean getUserSessionInfo(Context context, String key) {
        return getBean(context, key, UserInfoPhoneBean.DataBean.class);
    }

    public static void saveProductScreenEventBean(Context context, String key, ProductScreenEventBean bean) {
        saveBean(context, key, bean);
    }

    public static ProductScreenEventBean getProductScreenEventBean(Context context, String key) {
        return getBean(context, key, ProductScreenEventBean.class);
    }

    private static void saveBean(Context context, String key, Object bean) {
        sp(context).edit().putString(key, new Gson().toJson(bean)).apply();
    }

    private static <T> T getBean(Context context, String key, Class<T> clazz) {
        // With no text stored, the result is null rather than an empty bean.
        String json = sp(context).getString(key, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, clazz);
    }
}
