/*
 * Converts between fastjson arrays and Java lists.
 */
package com.zaltanex.app.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JsonArrayListUtil {

    /**
     * JSON数组字符串转List
     */
    public static <T> List<T> getListByArray(Class<T> clazz, String response) {
        List<T> list = new ArrayList<>();
        // A null or empty array leaves the list empty; every element must be a JSON object, since
        // each is cast to JSONObject.
        JSONArray array = JSONArray.parseArray(response);
        if (array != null && !array.isEmpty()) {
            for (JSONObject s : (Iterable<JSONObject>) (Iterable) array) {
                list.add(JSONObject.toJavaObject(s, clazz));
            }
        }
        return list;
    }

    /**
     * 通过列表 得 到一个array
     */
    public static JSONArray getJSONArrayByList(List<?> obj) {
        // Elements are added as they are, and null or empty input gives an empty array, never
        // null.
        JSONArray array = new JSONArray();
        if (obj != null && !obj.isEmpty()) {
            for (Object o : obj) {
                array.add(o);
            }
            return array;
        } else {
            return array;
        }
    }

}
