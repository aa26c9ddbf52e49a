/*
 * Contract for collected goods: a paged fetch, a cancel, a list lookup by rec id and a recruit
 * list. Each result reaches the view through its own callback, and the recruit list comes back as
 * an AddressListBean.
 */
package com.zaltanex.app.my.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.AddressListBean;
import com.zaltanex.app.my.bean.CollectBean;

public class GoodsCollectContract {

    public interface View extends BaseView {


        void showUpdateData(CollectBean collectBean);
        void showCancelCollect(CommSuccessBean commSuccessBean);
        void DissProgressDialog();
        /**
         * Receives the recruit-list result as an AddressListBean.
         */
        void getRecruiting(AddressListBean addressListBean);

    }

    public interface Presenter extends BasePresenter<View> {

         void getCollectGoods(Context context, String type,int page, String token);

        /**
         * All five parameters are Strings, with the token last.
         */
        void cancelCollect(String recId,String goodsId,String warehouseId,String favType,String token);
        void getCollectList(String recId, String favType, String token);
        /**
         * Takes a Context and token; its result is the AddressListBean sent to getRecruiting.
         */
        void store_manage_recruit_list(Context context,String token);

    }


}
