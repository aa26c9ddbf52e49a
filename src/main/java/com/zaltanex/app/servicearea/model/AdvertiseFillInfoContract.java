/*
 * Defines the contract between an advertisement form screen and its presenter. The view attaches
 * through BasePresenter, the presenter submits the form, and the view receives the server's reply
 * as a message string.
 */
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
        /**
         * All form fields, the codes and the token are passed as strings, ids and coordinates
         * included. Callers must match this parameter order exactly, because many neighbouring
         * arguments share the same type.
         */
        void setAdvertiseFillInfo(Context context, String id, String shopName, String shopLinkman, String shopImg,
                                  String shopPhone, String province, String city, String district,
                                  String storesAddress, String serviceLevelIds, String serviceMealId, String earthworkCat, String earthworkCatParents,
                                  String lat, String lng, String introduceImgOne, String introduceImgTwo, String cybCode,
                                  String payCode, String token, String brandLogoImg, String brandLogoName, String franchisePolicy,
                                  String attractGoodsCat);
    }

    public interface View extends BaseView {
        void showUpdateData(String message);
    }
}
