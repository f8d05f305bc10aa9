/*
 * Holds the three almanac strings in mutable fields, each with a plain getter and setter and no
 * checks, so any of them may be null until set.
 */
package com.quameren.yueli.entity;

/**
 * The almanac's 宜, 忌 and 冲 for one day.
 */
public class HuangliEntity {

    private String yi;
    private String ji;
    private String chong;

    public String getYi() {
        return yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public String getChong() {
        return chong;
    }

    public void setChong(String chong) {
        this.chong = chong;
    }
}
