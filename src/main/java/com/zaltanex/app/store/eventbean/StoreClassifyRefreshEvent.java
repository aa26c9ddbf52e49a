package com.zaltanex.app.store.eventbean;

/**
 *
 * 功能描述：刷新商品分类界面，刷新商品列表界面
 */

public class StoreClassifyRefreshEvent {
}
