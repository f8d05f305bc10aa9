package rxhttp.wrapper.param;

/**
 * Stand-in for RxHttp's request without a body (rxhttp.wrapper.param.RxHttpNoBodyParam), which is
 * not served: a GET request, see RxHttp.
 */
public class RxHttpNoBodyParam extends RxHttp {

    RxHttpNoBodyParam(String url) {
        super(url);
    }
}
