package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for QMUI arch's swipe-back activity manager (QMUISwipeBackActivityManager), which is
 * not served: this app has no swipe-back pages, so init only keeps the application.
 */
public class QMUISwipeBackActivityManager {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
