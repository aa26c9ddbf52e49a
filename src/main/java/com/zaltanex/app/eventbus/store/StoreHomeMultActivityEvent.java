/*
 * Wraps a list of MMultActivityBean items; the constructor stores the given list reference
 * unchanged, so a null list stays null.
 */
package com.zaltanex.app.eventbus.store;

import com.zaltanex.app.store.bean.newversion.MMultActivityBean;

import java.util.List;

public class StoreHomeMultActivityEvent {

    public List<MMultActivityBean> mMultActivityS;

    public StoreHomeMultActivityEvent(List<MMultActivityBean> mMultActivityS) {
        this.mMultActivityS = mMultActivityS;
    }

}
