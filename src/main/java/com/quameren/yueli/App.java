/*
 * Installs MultiDex while the base context is attached, then in onCreate stores itself in a static
 * field and initializes the swipe-back manager, NetworkInitializer, the LitePal database and
 * UMConfigure pre-initialization, all with this application as context.
 */
package com.quameren.yueli;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.quameren.yueli.base.Constants;
import com.quameren.yueli.data.NetworkInitializer;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Set only in onCreate, so getContext returns null if called before the application is
     * created.
     */
    private static Context context;

    public static Context getContext(){
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context=this;
        e.c.a.a.a(true);
        QMUISwipeBackActivityManager.init(this);
        NetworkInitializer.initNetwork(this);
        LitePal.initialize(this);
        UMConfigure.preInit(this, Constants.umengAppKey, getString(R.string.channel));
    }
}
