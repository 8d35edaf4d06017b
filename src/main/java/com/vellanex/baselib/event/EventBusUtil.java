/*
 * Wraps the default EventBus so that registering twice or unregistering a stranger is harmless,
 * and so that every message is an EventBean carrying an int code.
 */
package com.vellanex.baselib.event;

import org.greenrobot.eventbus.EventBus;

/** The app's one bus, EventBus.getDefault(). */
public class EventBusUtil {

    public static void register(Object subscriber) {
        // EventBus throws when one subscriber is registered twice; this check makes repeated calls
        // a no-op.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(int event) {
        EventBus.getDefault().post(new EventBean(event));
    }

    public static void sendEvent(int event) {
        post(event);
    }

    /**
     * The parameter is typed Object, so even a String argument goes into EventBean's obj, and
     * getData() stays null.
     */
    public static void sendEvent(int event, Object obj) {
        EventBus.getDefault().post(new EventBean(event, obj));
    }
}
