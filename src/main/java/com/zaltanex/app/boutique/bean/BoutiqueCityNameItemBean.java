/*
 * Declares a serializable type with no fields or methods of its own.
 */
package com.zaltanex.app.boutique.bean;

import java.io.Serializable;

public class BoutiqueCityNameItemBean implements Serializable {
}
