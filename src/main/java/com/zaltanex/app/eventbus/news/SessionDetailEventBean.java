/*
 * Declares an empty serializable class with no fields, so it carries no data.
 */
package com.zaltanex.app.eventbus.news;

import java.io.Serializable;

public class SessionDetailEventBean implements Serializable {

}
