/*
 * Declares an empty class with no fields, so an instance carries only its type.
 */
package com.zaltanex.app.eventbus.store;

public class NewStoreTenClassifyEvent {

}
