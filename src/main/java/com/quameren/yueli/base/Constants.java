package com.quameren.yueli.base;

public class Constants {

    /**
     * Umeng analytics app key, given to UMConfigure.preInit.
     */
    public static final String umengAppKey = "YOUR_UMENG_APP_KEY";

    /**
     * When true, MainActivity skips the banner altogether.
     */
    public static final boolean bannerDisabled = false;
}
