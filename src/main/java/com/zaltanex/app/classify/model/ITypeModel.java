/*
 * Callback pair: onSuccess gets an unparsed JSON reply, onFail error text.
 */
package com.zaltanex.app.classify.model;

public interface ITypeModel {

    void onSuccess(String json);

    void onFail(String error);
}
