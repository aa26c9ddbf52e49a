/*
 * Requests one page of bursting goods filtered and sorted by the given price, distance, sales,
 * newness, location, keyword, category and delivery-region values. The parsed reply, or the error
 * message, is then reported to an IHotCakeBurstingGoodsModel. rd3_key is not a parameter: it is
 * read from GlobalConstantUrl each time a request is sent.
 */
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

    IHotCakeBurstingGoodsModel iModel;

    private LoadingDialog loadingDialog;

    private Context mContext;

    public HotCakeBurstingGoodsPresenter(Context context, IHotCakeBurstingGoodsModel iModel) {
        this.mContext = context;
        this.iModel = iModel;
    }

    public void getBurstingGoodsData(int page, int size,String city,
            String price_sort, String distance_sort, String lng,
            String lat, String sale_sort, String province, String isnew,String keyword,String cat_id,String delivery_region_id) {
        // Arguments are forwarded in the order received, with GlobalConstantUrl.rd3_key added
        // after delivery_region_id.
        HttpUtils.requestHotCakeBurstingGoodsByPost(page, size, city, price_sort, distance_sort, lng, lat, sale_sort, province, isnew,keyword,cat_id,delivery_region_id, GlobalConstantUrl.rd3_key, new BaseSubscriber<HotCakeBurstingGoodsBean>() {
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
                // The error goes through the base subscriber and then BaseExceptionUtil before the
                // model gets its message, which may be null.
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail(e.getMessage());
                }
            }

            @Override
            public void onNext(HotCakeBurstingGoodsBean response) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (iModel != null) {
                    // Only the parsed bean reaches the model, and a presenter built with a null
                    // model drops it.
                    iModel.onBurstingGoodsSuccess(response);
                }
            }
        });
    }


}
