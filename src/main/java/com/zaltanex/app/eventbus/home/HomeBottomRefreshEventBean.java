/*
 * Declares an empty serializable class, so only its type carries meaning.
 */
package com.zaltanex.app.eventbus.home;

import java.io.Serializable;

public class HomeBottomRefreshEventBean implements Serializable {

}
