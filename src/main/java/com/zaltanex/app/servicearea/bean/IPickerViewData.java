/*
 * Single-method contract returning an item's display text; every implementation in this document
 * returns its name field.
 */
package com.zaltanex.app.servicearea.bean;

public interface IPickerViewData {
    String getPickerViewText();
}
