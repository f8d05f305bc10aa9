package j.f.i;

/**
 * Stand-in for RxHttp's request without a body (rxhttp.wrapper.param.RxHttpNoBodyParam), which is
 * not served: a GET request, see r.
 */
public class u extends r {

    u(String url) {
        super(url);
    }
}
