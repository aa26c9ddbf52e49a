/*
 * Declares an empty class with no fields, so an instance carries nothing beyond its type.
 */
package com.zaltanex.app.eventbus.bean;

public class OrderDetailsEvent {

}
