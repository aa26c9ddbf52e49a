/*
 * Runs two HTTP lookups and hands each reply to an IBoutiqueCityNameModel callback. One looks up
 * the region record for a city name, and the other lists the switchable cities for a city id.
 * Neither reply's code is checked here, so any reply that reaches onNext is passed on, and the
 * callbacks must inspect code themselves.
 */
package com.zaltanex.app.boutique.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.boutique.bean.BoutiqueCityNameBean;
import com.zaltanex.app.boutique.bean.BoutiqueMerchantsCitysBean;
import com.zaltanex.app.boutique.model.IBoutiqueCityNameModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 精品页面城市名称model 接口  Presenter
 */

public class CityNamePresenter extends BasePresenter {

    /**
     * Set only by the one-argument constructor, and both lookups dereference it in onNext, so it
     * must be non-null before either lookup starts.
     */
    IBoutiqueCityNameModel iBoutiqueModel;

    public CityNamePresenter(IBoutiqueCityNameModel BoutiqueModel) {
        this.iBoutiqueModel = BoutiqueModel;
    }

    public CityNamePresenter() {
    }

    /**
     * Looks up the region for cityName; the reply always arrives through onCityIdSuccess.
     */
    public void getPresentCityIdData(String cityName) {
        HttpUtils.requestPresentCityIdByPost(cityName, new BaseSubscriber<BoutiqueCityNameBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BoutiqueCityNameBean boutiquebean) {
                iBoutiqueModel.onCityIdSuccess(boutiquebean);
            }
        });
    }


    /**
     * The reply is passed on as received, so any sorting or filtering of the city list is left to
     * the callback.
     */
    public void getMerchantsCitysData(String cityId) {
        HttpUtils.requestMerchantsCitysByPost(cityId, new BaseSubscriber<BoutiqueMerchantsCitysBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BoutiqueMerchantsCitysBean boutiquebean) {
                iBoutiqueModel.onMerchantsCitysSuccess(boutiquebean);
            }
        });
    }


}
