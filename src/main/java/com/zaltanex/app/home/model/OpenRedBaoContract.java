/*
 * MVP contract for a red-packet screen: the presenter loads a view-pager banner, loads red packet
 * data, and sends one red packet by id with a token. Each call has its own view callback and bean
 * type.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.OpenRedBaoBean;
import com.zaltanex.app.home.bean.OpenRedBaoViewPagerBean;
import com.zaltanex.app.home.bean.SendRedBaoBean;

public class OpenRedBaoContract {


    public interface View extends BaseView {
        void showUpdateViewPager(OpenRedBaoViewPagerBean openRedBaoViewPagerBean);
        void showSendRedBean(SendRedBaoBean sendRedBaoBean);

        void showUpdateData(OpenRedBaoBean openRedBaoBean);

    }

    public interface Presenter extends BasePresenter<View> {
        void getViewPager();

        void getRedBao();

        /**
         * redBaoId comes before token; both are Strings, so the compiler cannot catch a swap.
         */
        void sendRedBao(String redBaoId, String token);

    }
}
