/*
 * Runs three requests on the user's equipment, each keyed by an rd3 key, and reports all three
 * through the overloaded onSuccess methods of one ITypeMyEquipmentModel. The results are the
 * equipment list, one machine's details, and the raw String reply of an add request. The result
 * type of each subscriber picks which overload is called. None of the three passes failures on to
 * the callback.
 */
package com.zaltanex.app.classify.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.classify.bean.TypeMyEquipmentBean;
import com.zaltanex.app.classify.bean.TypeMyEquipmentDetailsBean;
import com.zaltanex.app.classify.model.ITypeMyEquipmentModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ClassifyTypeMyEquipmentPresenter extends BasePresenter {

    ITypeMyEquipmentModel iTypeModel;

    public ClassifyTypeMyEquipmentPresenter(ITypeMyEquipmentModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getTypeMyEquipmentData(String rd3Key) {
        HttpUtils.requestClassifyTypeMyEquipmentByPost(rd3Key, new BaseSubscriber<TypeMyEquipmentBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(TypeMyEquipmentBean typeBean) {
                iTypeModel.onSuccess(typeBean);
            }
        });
    }

    /**
     * Fetches details for machine_id. Errors go to BaseSubscriber's own onError, which is all this
     * override does.
     */
    public void user_machine_device(String rd3_key, String machine_id) {
        HttpUtils.user_machine_device(rd3_key, machine_id, new BaseSubscriber<TypeMyEquipmentDetailsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(TypeMyEquipmentDetailsBean typeBean) {
                iTypeModel.onSuccess(typeBean);
            }
        });
    }

    /**
     * Sends all nine strings unchanged and in this order to HttpUtils.add_user_machine_device.
     * Because every parameter is a String, swapping two arguments still compiles, so the order
     * must stay matched to the call.
     */
    public void add_user_machine_device(String rd3_key, String machine_id,
                                        String machine_device_id, String device_name,
                                        String device_sn, String device_hour,
                                        String engine_name, String engine_sn,
                                        String device_img) {

        HttpUtils.add_user_machine_device(rd3_key, machine_id, machine_device_id,
                device_name, device_sn, device_hour,
                engine_name, engine_sn, device_img, new BaseSubscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String result) {
                        // result is a String, so this resolves to onSuccess(String) and not to
                        // either bean overload.
                        iTypeModel.onSuccess(result);
                    }
                });
    }
}
