/*
 * Chained setters collect a place search's fields, and query() joins them into one URL query:
 * keyword and region always, location only when set, then page size (10 unless set), page index (1
 * unless set) and policy (0 unless set).
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Stand-in for Tencent's place suggestion query: keyword, region, near point, page and policy. */
public class SuggestionParam {

    /** Search policies, sent as the web service's policy number. */
    public static class Policy {
        public static final int O2O = 1;
    }

    private final String keyword;
    private final String region;
    private LatLng location;
    private int pageSize = 10;
    private int pageIndex = 1;
    private int policy;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SuggestionParam location(LatLng location) {
        this.location = location;
        return this;
    }

    public SuggestionParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SuggestionParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SuggestionParam policy(int policy) {
        this.policy = policy;
        return this;
    }

    /** The web service query string of this search. */
    public String query() {
        StringBuilder query = new StringBuilder();
        query.append("keyword=").append(encode(keyword)).append("&region=").append(encode(region));
        if (location != null) {
            query.append("&location=").append(location.latitude).append(',').append(location.longitude);
        }
        return query.append("&page_size=").append(pageSize).append("&page_index=").append(pageIndex)
                .append("&policy=").append(policy).toString();
    }

    /**
     * A null value becomes an empty parameter instead of an exception, and a value such as "a b"
     * becomes "a+b".
     */
    static String encode(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
