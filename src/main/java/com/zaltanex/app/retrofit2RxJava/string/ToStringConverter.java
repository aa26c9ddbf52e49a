/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.zaltanex.app.retrofit2RxJava.string;

public class ToStringConverter {

}
