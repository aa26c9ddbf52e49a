/*
 * MVP contract for a hot-selling items screen: getHotCakeData takes no arguments, and its result
 * reaches the view through showUpdateData.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.HotCakeBean;

public class HotCakeContract {

    public interface View extends BaseView {
        void showUpdateData(HotCakeBean hotCakeBean);

    }

    public interface Presenter extends BasePresenter<View> {
        void getHotCakeData();


    }
}
