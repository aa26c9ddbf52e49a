/*
 * Declares an empty class, not serializable, with no fields, so only its type matters.
 */
package com.zaltanex.app.eventbus.servicearea;

public class AdvertiseReleaseEvent {

}
