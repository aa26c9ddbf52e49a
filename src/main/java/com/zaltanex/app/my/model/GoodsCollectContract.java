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
        void getRecruiting(AddressListBean addressListBean);

    }

    public interface Presenter extends BasePresenter<View> {

         /**
          * pageNum is an int here, while getCollectList takes page number and size as Strings.
          */
         void getCollectGoods(Context context, String userId,int pageNum, String token);

        /**
         * Five String arguments in a fixed order; a swap compiles silently.
         */
        void cancelCollect(String userId,String goodsType,String collectId,String type,String token);
        void getCollectList(String userId, String pageNum, String pageSize);
        void store_manage_recruit_list(Context context,String searchKey);

    }


}
