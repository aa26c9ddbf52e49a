/*
 * Callback with two onSuccess overloads picked by declared argument type; CommonSuccessBean here
 * comes from a different package than CommSuccessBean.
 */
package com.zaltanex.app.my.model.invoiceservice;

import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;

public interface IIncreasedTicketModel {

    void onSuccess(IncreasedTicketBean bean);
    void onSuccess(CommonSuccessBean commonSuccessBean);
}
