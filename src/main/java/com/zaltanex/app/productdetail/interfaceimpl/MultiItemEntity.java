/*
 * Declares one method through which an implementing item reports its integer type.
 */
package com.zaltanex.app.productdetail.interfaceimpl;

public interface MultiItemEntity {
     int getItemType();
}
