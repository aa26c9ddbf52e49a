package com.zaltanex.app.shopcart.datautil;

import com.zaltanex.app.shopcart.bean.ShopCartBean;
import com.zaltanex.app.shopcart.bean.ShopGoodsChildBean;

import java.util.List;

/**
 * Selection checks of the cart's expandable list. Goods that may not be bought (is_purchase 1)
 * can't be chosen, so they don't keep a shop or the cart from counting as all chosen.
 */
public class ExpandableListDataUtil {

    /**
     * True when every buyable goods item of the shop is selected.
     */
    public static boolean allSelecte(List<ShopGoodsChildBean> goods) {
        if (goods == null) {
            return false;
        }
        for (ShopGoodsChildBean child : goods) {
            if (child.is_purchase != 1 && !child.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when every shop of the cart has all its buyable goods selected.
     */
    public static boolean allCheckSelecte(List<ShopCartBean.DataBean.ListBean> shops) {
        if (shops == null || shops.isEmpty()) {
            return false;
        }
        for (ShopCartBean.DataBean.ListBean shop : shops) {
            if (!allSelecte(shop.cart_goods)) {
                return false;
            }
        }
        return true;
    }
}
