package com.zaltanex.app.eventbus.my;

import java.io.Serializable;

/**
 * 申请开店事件bean
 */
public class AppliyOpenShopEventBean implements Serializable {

}
