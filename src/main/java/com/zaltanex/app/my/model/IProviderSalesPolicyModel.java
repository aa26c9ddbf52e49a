/*
 * Callback delivering sales-policy data as a raw String rather than a bean.
 */
package com.zaltanex.app.my.model;

public interface IProviderSalesPolicyModel {
    void onSuccessSalesPolicy(String data);
}
