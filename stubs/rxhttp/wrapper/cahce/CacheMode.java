package rxhttp.wrapper.cahce;

/**
 * Stand-in for RxHttp's cache mode (rxhttp.wrapper.cahce.CacheMode), which is not served.
 */
public enum CacheMode {
    /**
     * Ask the network first; when that fails, answer from the cache.
     */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
