/*
 * Declares an empty serializable class with no fields, so it carries no data.
 */
package com.zaltanex.app.eventbus.shopcart;

import java.io.Serializable;

public class ExitLoginEventBean implements Serializable {

}
