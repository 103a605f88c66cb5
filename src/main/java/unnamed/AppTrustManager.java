/*
 * Wraps the first trust manager of the default TrustManagerFactory and forwards every check to it.
 * The factory is initialised with a null KeyStore, so it uses the platform's installed CA
 * certificates. Setup happens once, in the constructor. Each check then throws
 * CertificateException exactly when the platform's manager does, and getAcceptedIssuers returns
 * its list.
 */
package unnamed;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// The app's trust manager: checks certificates as the platform's default trust manager does.
public final class AppTrustManager implements X509TrustManager {
    public X509TrustManager platform;

    public AppTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            platform = (X509TrustManager) factory.getTrustManagers()[0];
        } catch (Exception e) {
        }
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
