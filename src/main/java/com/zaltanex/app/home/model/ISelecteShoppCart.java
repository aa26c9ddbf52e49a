/*
 * Two callbacks, each carrying a CommSuccessBean: one for a selection, one for the shopping cart.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.bean.CommSuccessBean;

public interface ISelecteShoppCart {
    void onSuccessSelecte(CommSuccessBean bean);
    void onSuccessShoppCart(CommSuccessBean bean);
}
