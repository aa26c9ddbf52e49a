/*
 * Pairs a presenter role that takes a brand id with a view role that receives the resulting
 * BrandIntroductBean.
 */
package com.zaltanex.app.classify.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.classify.bean.BrandIntroductBean;

public class BrandIntroductContract {

    public interface Presenter extends BasePresenter<View> {
        void getBrandIntroductData(String brandId);
    }

    public interface View extends BaseView {
        void showUpdateData(BrandIntroductBean brandIntroductBean);
    }
}
