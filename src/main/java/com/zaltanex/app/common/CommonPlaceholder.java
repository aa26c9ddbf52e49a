/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.zaltanex.app.common;

public class CommonPlaceholder {
}
