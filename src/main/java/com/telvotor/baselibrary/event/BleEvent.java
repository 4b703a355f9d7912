package com.telvotor.baselibrary.event;

/**
 * EventBus payload about the watch connection and sync. Types in use: 2 battery changed,
 * 3 sync finished (reload the home page), 4 a sync step ended (close the sync dialog),
 * -10001 disconnected or unbound, 10002 connected (start the sync), 10003 refresh the
 * connection state.
 */
public class BleEvent {
    private final int type;

    public BleEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
