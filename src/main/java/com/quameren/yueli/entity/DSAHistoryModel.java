/*
 * Holds an event's id, title, text and picture in fields that have getters only; nothing in the
 * class writes them.
 */
package com.quameren.yueli.entity;

/**
 * One event of the history service.
 */
public class DSAHistoryModel {

    private String _id;
    private String title;
    private String content;
    private String pic;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }
}
