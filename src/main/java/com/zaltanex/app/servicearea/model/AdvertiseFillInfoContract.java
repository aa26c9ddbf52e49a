package com.zaltanex.app.servicearea.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;

/**
 * Pairs the presenter, which submits the filled-in advertisement, with the view that receives the
 * server's answer.
 */
public class AdvertiseFillInfoContract {
    public interface Presenter extends BasePresenter<View> {
        void setAdvertiseFillInfo(Context context, String id, String contactsName, String mobileCode, String contactsPhone,
                                  String description, String worldTwoCatId, String worldOneCatId, String marketingId,
                                  String weightUnit, String price, String longitude, String latitude, String address,
                                  String allAddress, String areaId, String consumeHabit, String enScaleId, String source,
                                  String userLondonId, String img, String storeName, String imgTwo, String imgThree,
                                  String imgFour);
    }

    public interface View extends BaseView {
        void showUpdateData(String message);
    }
}
