package com.quameren.yueli.base;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad banner service, which is not part of this build: it keeps the calls that
 * MainActivity makes and shows no ad, so the banner container stays empty and hidden.
 */
public class BannerManager {

    private static final BannerManager instance = new BannerManager();

    public static BannerManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void show(FrameLayout container) {
        container.setVisibility(View.GONE);
    }

    public void release() {
    }
}
