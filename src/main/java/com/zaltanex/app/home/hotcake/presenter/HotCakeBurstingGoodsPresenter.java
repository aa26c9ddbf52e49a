package com.zaltanex.app.home.hotcake.presenter;

import android.content.Context;

import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;
import com.zaltanex.app.home.hotcake.model.IHotCakeBurstingGoodsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HotCakeBurstingGoodsPresenter extends BasePresenter {

    IHotCakeBurstingGoodsModel locationModel;

    private LoadingDialog loadingDialog;

    private Context mContext;

    public HotCakeBurstingGoodsPresenter(Context context, IHotCakeBurstingGoodsModel iHomeLocationModel) {
        this.mContext = context;
        this.locationModel = iHomeLocationModel;
    }

    /**
     * Page and size are the only numeric arguments. Every filter string is passed through
     * unchanged, in this order.
     */
    public void getBurstingGoodsData(int page, int size,String catid,
            String brand_id, String sort, String price_low,
            String price_hign, String keyword, String is_album, String order,String seven,String package_id,String type) {
        // Every request carries GlobalConstantUrl.rd3_key, which callers do not supply.
        HttpUtils.requestHotCakeBurstingGoodsByPost(page, size, catid, brand_id, sort, price_low, price_hign, keyword, is_album, order,seven,package_id,type, GlobalConstantUrl.rd3_key, new BaseSubscriber<HotCakeBurstingGoodsBean>() {
            @Override
            public void onCompleted() {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
                // After the base handling, BaseExceptionUtil also processes the error before the
                // model gets the message.
                BaseExceptionUtil.onError(e);
                if (locationModel != null) {
                    locationModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(HotCakeBurstingGoodsBean response) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (locationModel != null) {
                    locationModel.onBurstingGoodsSuccess(response);
                }
            }
        });
    }


}
