/*
 * Declares an empty serializable class; instances carry no data beyond their type.
 */
package com.zaltanex.app.eventbus.servicearea;

import java.io.Serializable;

public class AdvertiseReleasePaySuccessEvent implements Serializable {

}
