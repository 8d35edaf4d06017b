package com.vellanex.baselib.event;

/** One message on the app's EventBus: a code, with a text or an object for some codes. */
public class EventBean {
    /**
     * The constructors set at most one of data and obj; the other stays null.
     */
    private final int event;
    private String data;
    private Object obj;

    public EventBean(int event) {
        this.event = event;
    }

    /**
     * A String argument picks this constructor over the Object one; cast it to Object to land in
     * obj instead.
     */
    public EventBean(int event, String data) {
        this.event = event;
        this.data = data;
    }

    public EventBean(int event, Object obj) {
        this.event = event;
        this.obj = obj;
    }

    public int getEvent() {
        return event;
    }

    public String getData() {
        return data;
    }

    public Object getObj() {
        return obj;
    }
}
