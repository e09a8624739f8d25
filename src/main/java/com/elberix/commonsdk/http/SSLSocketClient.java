/*
 * Supplies the three pieces an HTTPS client needs (a socket factory, an X509 trust manager and a
 * hostname verifier), all backed by the platform defaults. The trust manager is resolved once when
 * the class loads and then shared, so the socket factory and getTrustManager use the same
 * instance. Each getSSLSocketFactory call builds a new TLS context around it.
 */
package com.elberix.commonsdk.http;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * OkHttp 的 https 配置：使用系统默认的证书和主机名校验
 */
public class SSLSocketClient {

    private static final X509TrustManager PLATFORM_TRUST = platformTrustManager();

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached when the factory yields no X509 trust manager. Because this runs during static
        // initialization, the failure surfaces as an initialization error on first use of the
        // class.
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{PLATFORM_TRUST}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static X509TrustManager getTrustManager() {
        return PLATFORM_TRUST;
    }

    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Looks up the default verifier on every call, so a later change to
                // HttpsURLConnection's default takes effect here.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }
}
