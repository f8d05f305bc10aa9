package com.quameren.yueli.entity;

/**
 * Posted on EventBus by MainActivity with the position of the page it now shows.
 */
public class EventEntity {

    private final int position;

    public EventEntity(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
