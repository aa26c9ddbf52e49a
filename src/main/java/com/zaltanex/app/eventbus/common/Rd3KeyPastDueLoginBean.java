/*
 * Declares an empty serializable class whose instances carry no data beyond their type.
 */
package com.zaltanex.app.eventbus.common;

import java.io.Serializable;

public class Rd3KeyPastDueLoginBean implements Serializable {

}
