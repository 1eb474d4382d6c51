/*
 * Adapts an OkHttpClient to HttpEngine, turning each FsRequest into a DefaultCall that runs on
 * that client. The client is either supplied by the caller or built with connect and read timeouts
 * in milliseconds. The shared instance from getInstance uses 10000 ms and 15000 ms. Below API 21
 * the builder also gets TlsSocketFactoryCompat together with the platform's default trust manager.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import android.os.Build;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class OkHttpEngine implements HttpEngine {
    private final OkHttpClient mOkHttpClient;
    private static final int DEFAULT_CONNECT_TIMEOUT = 10000;
    private static final int DEFAULT_RESPONSE_TIMEOUT = 15000;

    private static OkHttpEngine mOkHttpEngine;

    /**
     * Lazily creates and caches an engine with the default timeouts, separate from any engine made
     * through the public constructors.
     */
    public  static OkHttpEngine getInstance(){
        if (null==mOkHttpEngine){
            mOkHttpEngine=new OkHttpEngine();
        }
        return mOkHttpEngine;
    }

    public OkHttpEngine(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public OkHttpEngine(long connectTimeout, long readTimeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        if (Build.VERSION.SDK_INT < 21) {
            // If any of these security lookups throws, the exception is only printed and the
            // client is built without the custom socket factory.
            try {
                // Use the platform's default trust store for certificate validation
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore initializes the factory with the system's default trusted
                // certificates, and the first trust manager it returns is cast to
                // X509TrustManager.
                trustManagerFactory.init((KeyStore) null);
                final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, null, null);
                builder.sslSocketFactory(new TlsSocketFactoryCompat(), trustManager);
            } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
                e.printStackTrace();
            }
        }
        mOkHttpClient = builder.build();
    }

    private OkHttpEngine() {
        this(DEFAULT_CONNECT_TIMEOUT, DEFAULT_RESPONSE_TIMEOUT);
    }

    @Override
    public FsCall newCall(FsRequest request, FsClient client) {
        return new DefaultCall(request, mOkHttpClient, client);
    }
}
