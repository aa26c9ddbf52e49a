package com.zaltanex.app.my.attention.interfaceImp;

import android.view.View;

import com.zaltanex.app.my.bean.StoreCollectItemBean;

public interface IAttentionMove {
    /**
     * Passes the clicked view, its position and the item at that position.
     */
    void getIAttentionMove(View v, int position, StoreCollectItemBean storeCollectItemBean);

    /**
     * Passes the position of the row whose check mark was toggled.
     */
    void getCheckList(int position);
}
