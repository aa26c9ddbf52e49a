package com.zaltanex.app.listener;

/**
 * Told when the add-to-cart animation has reached the cart.
 */
public interface IAddShopListener {
    void addSucess();
}
