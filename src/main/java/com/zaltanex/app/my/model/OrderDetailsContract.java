/*
 * Contract for order details and pay-code checks. The presenter has two checks: checkPaypover
 * takes only a token, and checkPayCode sends the pay code with an iv. The view has matching
 * callbacks for each kind of result.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.OrderDetailsBean;
import com.zaltanex.app.productdetail.bean.CheckPayCodeBean;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;

public class OrderDetailsContract {
    public interface Presenter extends BasePresenter<View> {


        void getOrderDetailsData(String orderId, String token);

        /**
         * Shares its name with a View callback; the presenter takes a token, the view takes a
         * CheckPaypoverBean.
         */
        void checkPaypover(String token);
        /**
         * The iv goes along with the pay code, as it does in SetPayPasswordContract's calls.
         */
        void checkPayCode(String paycode,String iv,String token);

        void order_detail(String orderId,String token);
        /**
         * Same (orderId, token) shape as order_detail and getOrderDetailsData, so call sites must
         * pick the right one.
         */
        void other_order_detail(String orderId,String token);
    }

    public interface View extends BaseView {

        void showUpdateData(OrderDetailsBean orderDetailsBean);
        void checkPaypover(CheckPaypoverBean checkPaypoverBean);
        void checkPayCodeBean(CheckPayCodeBean checkPayCodeBean);

    }
}
