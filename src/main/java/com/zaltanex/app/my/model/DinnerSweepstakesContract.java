package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;

public class DinnerSweepstakesContract {


    public interface View extends BaseView {

        void showUpdateData(CommSuccessBean commSuccessBean);

    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * All three are Strings, so the compiler cannot catch an argument swap.
         */
        void setDinnerSweepstakes(String userName, String code, String token);


    }


}
