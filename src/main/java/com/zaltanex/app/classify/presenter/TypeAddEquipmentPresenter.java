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
     * This five-argument form sends an empty id.
     */
    public void getTypeAddEquipmentData(String brandid, String machineid, String machinename,
                                        String shortname, String rd3Key) {
        HttpUtils.requestClassifyTypeAddEquipmentByPost(brandid,
                machineid, machinename, shortname, rd3Key,
                new BaseSubscriber<AddEquipmentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures get BaseSubscriber's shared message; iTypeModel hears only of success.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AddEquipmentBean addEquipmentBean) {
                        iTypeModel.onSuccess(addEquipmentBean);
                    }
                });
    }

    /**
     * Differs from the other overload only by the id before rd3Key. Every parameter is a String,
     * so argument count alone selects the overload.
     */
    public void getTypeAddEquipmentData(String brandid, String machineid, String machinename, String shortname,
                                        String id, String rd3Key) {
        HttpUtils.requestClassifyTypeAddEquipmentByPost(brandid, machineid,
                machinename, shortname, id, rd3Key,
                new BaseSubscriber<AddEquipmentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures get BaseSubscriber's shared message; iTypeModel hears only of success.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AddEquipmentBean addEquipmentBean) {
                        iTypeModel.onSuccess(addEquipmentBean);
                    }
                });
    }


}
