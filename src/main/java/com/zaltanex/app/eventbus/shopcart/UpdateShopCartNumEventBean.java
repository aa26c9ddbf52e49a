/*
 * Declares an empty serializable class whose only information is its type.
 */
package com.zaltanex.app.eventbus.shopcart;

import java.io.Serializable;

public class UpdateShopCartNumEventBean implements Serializable {

}
