/*
 * Declares an empty public class with no fields or methods.
 */
package com.zaltanex.app.service;

public class MyService {
}
