/*
 * Receives the parsed fiery-index reply; no failure callback is declared.
 */
package com.zaltanex.app.home.hotcake.model;

import com.zaltanex.app.home.hotcake.bean.HotCakeFieryIndexBean;

public interface IHotCakeFieryIndexModel {
    void onFieryIndexSuccess(HotCakeFieryIndexBean response);

}
