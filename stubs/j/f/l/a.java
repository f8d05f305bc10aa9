package j.f.l;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Stand-in for RxHttp's HttpsUtils (rxhttp.wrapper.ssl.HttpsUtils), which is not served: the
 * platform's default trust, as the socket factory and trust manager that OkHttp takes.
 */
public class a {

    /**
     * SSLParams: a is the socket factory, b the trust manager behind it.
     */
    public static class c {
        public SSLSocketFactory a;
        public X509TrustManager b;
    }

    /**
     * getSslSocketFactory
     */
    public static c c() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            c params = new c();
            params.b = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{params.b}, null);
            params.a = context.getSocketFactory();
            return params;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
