/*
 * Declares an empty serializable class with no fields or behaviour beyond its type.
 */
package com.zaltanex.app.eventbus.my;

import java.io.Serializable;

public class AttentionStoreMoveEventBean implements Serializable {

}
