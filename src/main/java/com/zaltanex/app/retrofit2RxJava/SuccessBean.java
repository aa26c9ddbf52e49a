/*
 * Declares an empty bean class with no fields or methods.
 */
package com.zaltanex.app.retrofit2RxJava;

public class SuccessBean {

}
