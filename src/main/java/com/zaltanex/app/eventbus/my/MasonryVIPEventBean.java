package com.zaltanex.app.eventbus.my;

import java.io.Serializable;

/**
 * 砖石vip更新事件bean
 */
public class MasonryVIPEventBean implements Serializable {

}
