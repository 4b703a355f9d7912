package com.telvotor.baselibrary.event;

/**
 * EventBus payload between pages: a type and an optional value. Types in use: 100 show the
 * device tab, 101 the picked step date, 102 the picked sleep date, 10 the page flag or date of
 * the step details pages (the value is a String).
 */
public class MessageEvent {
    private final int type;
    private final Object data;

    public MessageEvent(int type) {
        this(type, null);
    }

    public MessageEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
