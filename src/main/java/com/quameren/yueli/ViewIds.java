/*
 * Keeps the R.id values of the time page's views as named int constants, so code refers to these
 * names and not to the generated ids themselves.
 */
package com.quameren.yueli;

/**
 * Ids of the views in fragment_time that TimeFragment looks up.
 */
public final class ViewIds {
    public static final int topBar = R.id.topbar;
    public static final int timeView = R.id.timeView;
    public static final int tvTime = R.id.tvTime;
    /**
     * The names differ from the ids in places: btnAction, btnRestart, btnMinus and btnPlus hold
     * R.id.action, restart, minus and plus.
     */
    public static final int btnAction = R.id.action;
    public static final int btnRestart = R.id.restart;
    public static final int btnMinus = R.id.minus;
    public static final int btnPlus = R.id.plus;
    public static final int colorBlue = R.id.colorBlue;
    public static final int colorBlack = R.id.colorBlack;
    public static final int colorYellow = R.id.colorYellow;
    public static final int colorCyan = R.id.colorCyan;
    public static final int colorOrange = R.id.colorOrange;
    public static final int colorRed = R.id.colorRed;
    public static final int colorGreen = R.id.colorGreen;
}
