/*
 * Has no fields or methods, so an instance carries nothing beyond its Serializable type.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

}
