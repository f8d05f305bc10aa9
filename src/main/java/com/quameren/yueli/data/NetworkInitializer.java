/*
 * Sets up the app-wide RxHttp client from an Application: cookies persisted to a file in the
 * external cache directory, 10-second connect, read and write timeouts, the SSL settings from
 * HttpsUtils, and a response cache in the same directory.
 */
package com.quameren.yueli.data;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.ssl.HttpsUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    static public void initNetwork(Application application) {
        /**
         * 会话管理
         */
        File sessionFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        HttpsUtils.SSLParams config = HttpsUtils.getSslSocketFactory();

        RxHttp.init(
                new OkHttpClient.Builder()
                        .cookieJar(new CookieStore(sessionFile))
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .sslSocketFactory(config.sSLSocketFactory, config.trustManager)
                        .build());
        RxHttp.setDebug(true, true);

        /**
         * 网络缓存
         */
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"),
                100000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // A request parameter named time is left out of the cache key, so requests differing only
        // in it share one cached entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
