package stubs.location;

/**
 * The device position that the location stand-ins (com.baidu.location, com.tencent.map.geolocation)
 * report, read from the system property zaltanex.location:
 * "lat,lng[,city[,province[,district[,street]]]]". Missing parts are empty; without the property
 * the default below is used.
 */
public final class Position {

    public static final String PROPERTY = "zaltanex.location";
    public static final String DEFAULT = "28.6829,115.8579,南昌市,江西省,东湖区,八一大道";

    public final double latitude;
    public final double longitude;
    public final String city;
    public final String province;
    public final String district;
    public final String street;

    private Position(String[] parts) {
        latitude = Double.parseDouble(parts[0].trim());
        longitude = Double.parseDouble(parts[1].trim());
        city = part(parts, 2);
        province = part(parts, 3);
        district = part(parts, 4);
        street = part(parts, 5);
    }

    /** The position the setting gives now. */
    public static Position current() {
        return new Position(System.getProperty(PROPERTY, DEFAULT).split(","));
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : "";
    }
}
