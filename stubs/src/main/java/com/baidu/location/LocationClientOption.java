package com.baidu.location;

/**
 * Stand-in for Baidu's location options. Whether an address is wanted decides whether the fix
 * carries one; the other options are kept as given.
 */
public class LocationClientOption {

    public enum LocationMode { Hight_Accuracy }

    boolean isNeedAddress;
    boolean needNewVersionRgc;
    String coorType;
    LocationMode locationMode;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
        this.needNewVersionRgc = needNewVersionRgc;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }
}
