package com.tencent.lbssearch.object.param;

/** Stand-in for Tencent's address to coordinate query: the address and the region it lies in. */
public class Address2GeoParam {

    private final String address;
    private String region;

    public Address2GeoParam(String address) {
        this.address = address;
    }

    public Address2GeoParam region(String region) {
        this.region = region;
        return this;
    }

    /** The web service query string of this lookup. */
    public String query() {
        String query = "address=" + SuggestionParam.encode(address);
        return region == null ? query : query + "&region=" + SuggestionParam.encode(region);
    }
}
