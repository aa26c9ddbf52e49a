/*
 * Requests the shared configuration over HTTP. Each response that has data updates the global
 * Constants.is_zero_goods first and is then passed whole to an optional ICommonConfigModel. Errors
 * and completion are ignored.
 */
package com.zaltanex.app.common.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.common.Bean.CommonConfigBean;
import com.zaltanex.app.home.model.ICommonConfigModel;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

/**
 * 通用配置处理
 */

public class CommonConfigPresenter {
    private ICommonConfigModel configModel;

    /**
     * configModel stays null here, so a request still updates Constants but tells no caller.
     */
    public CommonConfigPresenter() {
    }

    public CommonConfigPresenter(ICommonConfigModel configModel) {
        this.configModel = configModel;
    }

    /**
     * 获取
     */
    public void getCommonConfigInfo() {
        HttpUtils.requestCommonConfigByPost(new Subscriber<CommonConfigBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(CommonConfigBean commonConfigBean) {
                // A null body or null data stops here, leaving both Constants and the model
                // untouched.
                if (commonConfigBean == null) return;
                if (commonConfigBean.data == null) return;
                Constants.is_zero_goods = commonConfigBean.data.is_zero_goods;
                if (configModel != null) {
                    configModel.onCommonConfig(commonConfigBean);
                }
            }
        });
    }
}
