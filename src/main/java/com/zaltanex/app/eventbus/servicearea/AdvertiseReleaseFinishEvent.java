/*
 * Declares an empty serializable class with no fields beyond its type.
 */
package com.zaltanex.app.eventbus.servicearea;

import java.io.Serializable;

public class AdvertiseReleaseFinishEvent implements Serializable {

}
