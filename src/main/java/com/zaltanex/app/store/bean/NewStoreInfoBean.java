package com.zaltanex.app.store.bean;

import java.io.Serializable;

/**
 * The store's own info on its home page; gaze_status "active" means the user follows it.
 */
public class NewStoreInfoBean implements Serializable {
    public String shop_name;
    public String shop_logo;
    public String count_gaze;
    public String sales_volume;
    public String count_goods;
    public String gaze_status;
}
