/*
 * Fetches user data and a one-click login token through HttpUtils and hands each parsed bean to a
 * UserInfoModel callback supplied by the caller. The three methods share no state. Each starts its
 * own request, ignores onCompleted, and calls infoModel.onSuccess from onNext. The call is skipped
 * when the callback is null, so a request can be fired without a listener.
 */
package com.zaltanex.app.my.presenter.shopcollect;

import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.login.bean.LoginBean;
import com.zaltanex.app.my.bean.UserInfoPhoneBean;
import com.zaltanex.app.my.model.UserInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class UserInfoPresenter extends BasePresenter {

    /**
     * Sends GlobalConstantUrl.rd3_key along with the userId. infoModel.onSuccess runs only when a
     * response arrives.
     */
    public void getUserInfoData(String userId, final UserInfoModel infoModel) {
        HttpUtils.requestGetUserInfoByPost(GlobalConstantUrl.rd3_key,userId, new BaseSubscriber<UserInfoPhoneBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UserInfoPhoneBean bean) {
                if (infoModel != null) {
                    infoModel.onSuccess(bean);
                }
            }
        });

    }

    /**
     *
     * @param token
     * @param infoModel
     */
    public void getUserBaseInfoData(String token, final UserInfoModel infoModel) {
        // Same flow as getUserInfoData, but keyed by the token alone and without rd3_key. The
        // reply is parsed into the same UserInfoPhoneBean type.
        HttpUtils.requestGetUserBaseInfoByPost(token, new BaseSubscriber<UserInfoPhoneBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UserInfoPhoneBean bean) {
                if (infoModel != null) {
                    infoModel.onSuccess(bean);
                }
           }
        });

    }

    //一键登陆获取新的token
    public void one_click_login(String token,String lang, final UserInfoModel infoModel){
        // The same onSuccess receives a LoginBean here and a UserInfoPhoneBean from the other two
        // methods.
        HttpUtils.one_click_login(token,lang,new BaseSubscriber<LoginBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(LoginBean bean) {
                if (infoModel != null) {
                    infoModel.onSuccess(bean);
                }
            }
        });

    }
}
