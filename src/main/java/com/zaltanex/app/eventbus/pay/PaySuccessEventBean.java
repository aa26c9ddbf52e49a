/*
 * Declares an empty serializable class whose instances carry no data beyond their type.
 */
package com.zaltanex.app.eventbus.pay;

import java.io.Serializable;

public class PaySuccessEventBean implements Serializable {

}
