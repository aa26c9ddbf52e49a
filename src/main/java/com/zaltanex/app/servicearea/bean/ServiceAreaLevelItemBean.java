/*
 * Middle level of the tree in ServiceAreaLevel: id, name and type with a list of ListBean leaves,
 * and getPickerViewText returns name.
 */
package com.zaltanex.app.servicearea.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceAreaLevelItemBean implements Serializable, IPickerViewData {

    public String id;
    public String name;
    public String type;
    public List<ListBean> list;

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Leaf level with the same id, name and type fields and no further list, so the tree ends
     * here.
     */
    public static class ListBean implements IPickerViewData {

        public String id;
        public String name;
        public String type;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
