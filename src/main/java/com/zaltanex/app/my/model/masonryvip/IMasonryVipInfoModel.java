/*
 * Callback with three separate result methods, one for the info bean, one for a pay bean and one
 * for an Alipay pay bean, so each outcome gets its own handler.
 */
package com.zaltanex.app.my.model.masonryvip;

import com.zaltanex.app.my.bean.MasonryVipAlipayPayBean;
import com.zaltanex.app.my.bean.MasonryVipInfoBean;
import com.zaltanex.app.my.bean.MasonryVipPayBean;

public interface IMasonryVipInfoModel {
    void onSuccess(MasonryVipInfoBean masonryVipInfoBean);

    void onPaySuccess(MasonryVipPayBean masonryVipPayBean);

    void onAlipayPaySuccess(MasonryVipAlipayPayBean alipayPayBean);
}
