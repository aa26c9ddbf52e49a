/*
 * Declares an empty serializable class; instances hold no data beyond their type.
 */
package com.zaltanex.app.eventbus.my;

import java.io.Serializable;

public class CanCelPayAllOrderEventBean implements Serializable {

}
