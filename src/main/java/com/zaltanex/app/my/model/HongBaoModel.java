/*
 * Callback with a HongBaoBean on success and an argument-free onFail.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.my.bean.HongBaoBean;

public interface HongBaoModel {
    void onSuccess(HongBaoBean data);
    void onFail();
}
