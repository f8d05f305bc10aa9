package com.quameren.yueli.data;

import android.app.Application;

import j.f.i.r;
import j.f.l.a;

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
        // config supplies both arguments of sslSocketFactory.
        a.c config = a.c();

        // Cookies persist in a file in the external cache directory, so clearing that directory
        // drops the session. All three timeouts are ten seconds.
        r.n(
                new OkHttpClient.Builder()
                        .cookieJar(new j.f.e.a(sessionFile))
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .sslSocketFactory(config.a, config.b)
                        .build());
        r.q(true, true);

        /**
         * 网络缓存
         */
        j.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"),
                100000L, j.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        j.e_2.j("time");
    }

}
