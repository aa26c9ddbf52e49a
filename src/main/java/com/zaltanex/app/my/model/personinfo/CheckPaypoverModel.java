/*
 * Callback whose two checkPaypover overloads take a ChooseCountryBean or a CheckPaypoverBean,
 * chosen by declared argument type.
 */
package com.zaltanex.app.my.model.personinfo;

import com.zaltanex.app.login.bean.ChooseCountryBean;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;

public interface CheckPaypoverModel {
    void checkPaypover(ChooseCountryBean bean);
    void checkPaypover(CheckPaypoverBean checkPaypoverBean);
}
