/*
 * Callback contract: getReceiveCoupon hands an implementer one DiscountCouponItemBean.
 */
package com.zaltanex.app.home.interfaceimpl;

import com.zaltanex.app.home.bean.DiscountCouponItemBean;

public interface IClickReceive {
    void getReceiveCoupon(DiscountCouponItemBean bean);
}
