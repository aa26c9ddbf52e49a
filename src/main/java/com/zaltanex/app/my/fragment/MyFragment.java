/*
 * An empty public class that declares no fields, methods or supertype.
 */
package com.zaltanex.app.my.fragment;

public class MyFragment {}
