package com.zaltanex.app.classify.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.classify.bean.AddEquipmentBean;
import com.zaltanex.app.classify.model.ITypeAddEquipmentModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Both overloads share one callback, so the implementer cannot tell which request produced a
 * result.
 */
public class TypeAddEquipmentPresenter extends BasePresenter {

    ITypeAddEquipmentModel iTypeModel;

    public TypeAddEquipmentPresenter(ITypeAddEquipmentModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    /**
     * This five-argument form sends no device_id.
     */
    public void getTypeAddEquipmentData(String uid, String device_name, String device_type,
                                        String device_model, String device_count) {
        HttpUtils.requestClassifyTypeAddEquipmentByPost(uid,
                device_name, device_type, device_model, device_count,
                new BaseSubscriber<AddEquipmentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are swallowed here; iTypeModel hears only of success.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AddEquipmentBean addEquipmentBean) {
                        iTypeModel.onSuccess(addEquipmentBean);
                    }
                });
    }

    /**
     * Differs from the other overload only by the leading device_id. Every parameter is a String,
     * so argument count alone selects the overload.
     */
    public void getTypeAddEquipmentData(String uid, String device_id, String device_name, String device_type,
                                        String device_model, String device_count) {
        HttpUtils.requestClassifyTypeAddEquipmentByPost(uid, device_id,
                device_name, device_type, device_model, device_count,
                new BaseSubscriber<AddEquipmentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are swallowed here; iTypeModel hears only of success.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AddEquipmentBean addEquipmentBean) {
                        iTypeModel.onSuccess(addEquipmentBean);
                    }
                });
    }


}
