package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Tencent's place suggestion answer: the places found, each with title and address. */
public class SuggestionResultObject extends BaseObject {

    public List<SuggestionData> data;

    public static class SuggestionData {
        public String title;
        public String address;
    }

    /** Reads the web service's JSON answer: status, message and the data array. */
    public static SuggestionResultObject fromJson(JSONObject json) throws JSONException {
        SuggestionResultObject answer = new SuggestionResultObject();
        answer.status = json.getInt("status");
        answer.message = json.optString("message");
        JSONArray places = json.optJSONArray("data");
        if (places != null) {
            answer.data = new ArrayList<>();
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.getJSONObject(i);
                SuggestionData item = new SuggestionData();
                item.title = place.optString("title", null);
                item.address = place.optString("address", null);
                answer.data.add(item);
            }
        }
        return answer;
    }
}
