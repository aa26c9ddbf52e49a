/*
 * Declares an empty public class with no fields or methods.
 */
package com.zaltanex.app.news;

public class NewsRoot {
}
