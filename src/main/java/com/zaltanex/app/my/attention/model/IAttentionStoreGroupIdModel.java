/*
 * Receives the raw group id response string through onSuccess.
 */
package com.zaltanex.app.my.attention.model;

public interface IAttentionStoreGroupIdModel {
    void onSuccess(String data);
}
