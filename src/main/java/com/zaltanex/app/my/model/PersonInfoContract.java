/*
 * Contract for loading personal info and setting the head image, with a view callback for each.
 */
package com.zaltanex.app.my.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.PersonHeadInfoBean;
import com.zaltanex.app.my.bean.PersonInfoBean;

public class PersonInfoContract {


    public interface View extends BaseView {

        void showUpdateData(PersonInfoBean personInfoBeans);

        /**
         * Receives the head-image result as its own bean type, not as a PersonInfoBean.
         */
        void showUpdateHeadImg(PersonHeadInfoBean personHeadInfoBean);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * Token only; the head-image call takes a select type, a Context and an image path as
         * well.
         */
        void getPersonInfo(String token);

        //设置用户头像
        void setPersonInfoHeadImage(int selectType, Context context, String imagePath, String token);


    }
}
