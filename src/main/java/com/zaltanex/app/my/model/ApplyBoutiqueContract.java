package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.ApplyBoutiqueBean;

public class ApplyBoutiqueContract {
    public interface View extends BaseView {

        void showUpdateData(ApplyBoutiqueBean applyBoutiqueBean);

    }

    public interface Presenter extends BasePresenter<ApplyBoutiqueContract.View> {
        /**
         * Keyed by the token; the View receives an ApplyBoutiqueBean through showUpdateData.
         */
        void getBoutiqueInfo(String token);

    }
}
