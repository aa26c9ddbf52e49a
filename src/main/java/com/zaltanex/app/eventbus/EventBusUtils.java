/*
 * Wraps the default EventBus. register and unregister check first, so a repeat call does nothing
 * rather than reaching EventBus twice. The post methods deliver to current subscribers; a sticky
 * post is also kept for later subscribers.
 */
package com.zaltanex.app.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's calls into the default EventBus.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static <T> T removeStickyEvent(Class<T> eventType) {
        // Returns the removed sticky event of that type, or null if none is held.
        return EventBus.getDefault().removeStickyEvent(eventType);
    }

    public static void removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }
}
