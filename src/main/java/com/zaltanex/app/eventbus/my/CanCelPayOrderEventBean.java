/*
 * Declares an empty serializable class; only its type tells instances apart.
 */
package com.zaltanex.app.eventbus.my;

import java.io.Serializable;

public class CanCelPayOrderEventBean implements Serializable {

}
