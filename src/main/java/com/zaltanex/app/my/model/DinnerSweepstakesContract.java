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
         * Price is a String like the ids, so the compiler cannot catch an argument swap.
         */
        void setDinnerSweepstakes(String userId, String goodsId, String price);


    }


}
