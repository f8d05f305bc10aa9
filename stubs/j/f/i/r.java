package j.f.i;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Stand-in for RxHttp's request class (rxhttp.wrapper.param.RxHttp), which is not served: a GET
 * request with query parameters, sent over the OkHttp client given to n (init), its JSON answer
 * read into a class with Gson, as an Observable that does the call on an io thread.
 */
public class r {

    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final HttpUrl.Builder url;

    r(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    /**
     * init: every request goes through this client.
     */
    public static void n(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * setDebug: logs each request and its answer.
     */
    public static void q(boolean debug, boolean segmentPrint) {
        r.debug = debug;
    }

    /**
     * get
     */
    public static u k(String url) {
        return new u(url);
    }

    /**
     * add: one query parameter.
     */
    public r e(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    /**
     * asClass: the answer's JSON read into type. An answer other than 2xx, or no answer, is an
     * error, unless the cache (j.e_2) holds an earlier answer.
     */
    public <T> Observable<T> b(Class<T> type) {
        HttpUrl httpUrl = url.build();
        return Observable.fromCallable(() -> {
            String body = j.e_2.fetch(client, httpUrl);
            if (debug) {
                android.util.Log.d("RxHttp", httpUrl + "\n" + body);
            }
            return new Gson().fromJson(body, type);
        }).subscribeOn(Schedulers.io());
    }
}
