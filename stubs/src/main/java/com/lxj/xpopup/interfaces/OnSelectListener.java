/*
 * Stand-in for the XPopup library's interfaces.OnSelectListener (not served by any registry reached
 * here): told the position and text of the entry picked in a list popup.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
