/*
 * Callbacks for several home-page lists, mostly onSuccess overloads told apart by parameter type;
 * one overload takes a plain city_id String. The clearance and default-device results have their
 * own method names because their bean types already have onSuccess overloads.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.bean.WhoSaleListBean;

public interface IHomeLocationModel {

    void onSuccess(HomeBaoKuanListBean bean);

    void onSuccess(SpecialSubjectListBean bean);

    void onSuccess(String city_id);

    void onSuccess(BargainingRecordListBean bean);

    void onFail(String msg);

    void onClearanceSuccess(BargainingRecordListBean bean);

    void onDefalutDeviceSuccess(SpecialSubjectListBean bean);

    void onSuccess(WhoSaleListBean bean);

    void onSuccess(IndexHistoryListBean bean);
}
