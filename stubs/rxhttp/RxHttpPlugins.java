package rxhttp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.ByteString;

import rxhttp.wrapper.cahce.CacheMode;

/**
 * Stand-in for RxHttp's plugins (rxhttp.RxHttpPlugins), which are not served: the response cache.
 * Each good answer is kept in a file of the cache folder named after its URL, less the excluded
 * query parameters; when the network fails, the kept answer is given instead. The oldest files
 * go once the folder grows past its size.
 */
public class RxHttpPlugins {

    private static File cacheDir;
    private static long cacheSize;
    private static CacheMode cacheMode;
    private static String[] excludeKeys = {};

    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        cacheSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeKeys = keys;
    }

    public static String fetch(OkHttpClient client, HttpUrl url) throws IOException {
        File cached = null;
        if (cacheDir != null) {
            HttpUrl.Builder key = url.newBuilder();
            for (String name : excludeKeys) {
                key.removeAllQueryParameters(name);
            }
            cached = new File(cacheDir, ByteString.encodeUtf8(key.build().toString()).md5().hex());
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            String body = response.body().string();
            if (cached != null) {
                store(cached, body);
            }
            return body;
        } catch (IOException e) {
            if (cacheMode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE && cached != null && cached.exists()) {
                return new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8);
            }
            throw e;
        }
    }

    private static synchronized void store(File file, String body) throws IOException {
        cacheDir.mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        File[] files = cacheDir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; total > cacheSize && i < files.length - 1; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
