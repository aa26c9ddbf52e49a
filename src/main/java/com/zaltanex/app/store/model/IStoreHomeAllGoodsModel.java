/*
 * Callback for store home goods requests. onGoodsSuccess is overloaded for five bean types, so the
 * compiler picks the method from the argument's static type. Failure and join results arrive as
 * plain message strings.
 */
package com.zaltanex.app.store.model;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;
import com.zaltanex.app.store.bean.newversion.CouponGoodsBean;
import com.zaltanex.app.store.bean.newversion.ImageListBean;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeAllGoodsBean;

/**
 * <p>
 * 说明
 *
 *店铺首页-获取全部商品list
 */
public interface IStoreHomeAllGoodsModel {
    void onGoodsSuccess(NewStoreHomeAllGoodsBean bean);
    void onGoodsFail(String message);
    void onGoodsSuccess(CouPonListBean bean);

    void onGoodsSuccess(CouponGoodsBean bean);

    void onGoodsSuccess(ImageListBean bean);

    void onGoodsSuccess(CommSuccessBean bean);

    void onJoinSuccess(String message);
}
