package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;

/**
 * Stand-in for RxHttp's request class (rxhttp.wrapper.param.RxHttp), which is not served: a GET
 * request with query parameters, sent over the OkHttp client given to init, its JSON answer read
 * into a class with Gson, as an Observable that does the call on an io thread.
 */
public class RxHttp {

    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final HttpUrl.Builder url;

    RxHttp(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    /**
     * Every request goes through this client.
     */
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * Logs each request and its answer.
     */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(url);
    }

    /**
     * One query parameter.
     */
    public RxHttp add(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    /**
     * The answer's JSON read into type. An answer other than 2xx, or no answer, is an error, unless
     * the cache (RxHttpPlugins) holds an earlier answer.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        HttpUrl httpUrl = url.build();
        return Observable.fromCallable(() -> {
            String body = RxHttpPlugins.fetch(client, httpUrl);
            if (debug) {
                android.util.Log.d("RxHttp", httpUrl + "\n" + body);
            }
            return new Gson().fromJson(body, type);
        }).subscribeOn(Schedulers.io());
    }
}
