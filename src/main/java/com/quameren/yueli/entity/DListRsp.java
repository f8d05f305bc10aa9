package com.quameren.yueli.entity;

import java.util.List;

/**
 * Answer of the history service: its result list holds the events.
 */
public class DListRsp {

    private List<DSAHistoryModel> result;

    public List<DSAHistoryModel> getResult() {
        return result;
    }
}
