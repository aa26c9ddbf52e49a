/*
 * Declares an empty class with no fields or methods.
 */
package com.zaltanex.app.home.view;

public class HomeShareAppActivity  {
}
