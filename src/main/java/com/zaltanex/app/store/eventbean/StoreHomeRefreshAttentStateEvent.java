/*
 * Carries one public boolean, set through the constructor and still mutable afterwards.
 */
package com.zaltanex.app.store.eventbean;

/**
 *
 * 功能描述：刷新店铺列表界面关注按钮
 */

public class StoreHomeRefreshAttentStateEvent {

    public boolean isAttent;
    public StoreHomeRefreshAttentStateEvent(boolean isAttent) {
        this.isAttent = isAttent;
    }
}
