/*
 * Single callback for a HomeBarlistBean result, tagged with a Type string.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.HomeBarlistBean;

public interface IHomeBarListModel {

    void onSuccess(HomeBarlistBean bean, String Type);
}
