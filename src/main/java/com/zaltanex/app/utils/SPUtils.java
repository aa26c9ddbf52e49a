package com.zaltanex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zaltanex.app.eventbus.home.ProductScreenEventBean;
import com.zaltanex.app.login.bean.LoginItemBean;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;

/**
 * The app's stored settings, in one SharedPreferences file. put/get keep a value by the type of
 * what is given (get returns the default's type); the beans are kept as JSON.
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
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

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
        String json = sp(context).getString(key, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, clazz);
    }
}
