/*
 * Callback pair: onSuccess gets a ProductBean, onFail an error message.
 */
package com.zaltanex.app.classify.model;

import com.zaltanex.app.classify.bean.ProductBean;

public interface IProductModel {

    void onSuccess(ProductBean productBean);

    void onFail(String error);
}
