/*
 * Delegates every SSLSocketFactory call to a factory from a fresh TLS SSLContext, and passes each
 * socket that a createSocket overload returns through enableTLSOnSocket before handing it back.
 * That helper turns on TLS 1.1 and TLS 1.2 alongside the TLS versions already enabled, so the
 * setting is in place before any handshake. The two constructors differ only in the trust managers
 * and random source given to the context, and so in which server certificates the built sockets
 * accept.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * 包装 SSLSocketFactory，在创建的 SSLSocket 上强制启用 TLS 1.1 和 TLS 1.2。
 */
public class TlsSocketFactoryCompat extends SSLSocketFactory {
    private static final String TLSV1 = "TLSv1.1";
    private static final String TLSV2 = "TLSv1.2";

    /**
     * Created once in the constructor and used for every call; this class only changes the
     * protocols on its output.
     */
    private final SSLSocketFactory mInternalSSLSocketFactory;

    public TlsSocketFactoryCompat()
            throws KeyManagementException, NoSuchAlgorithmException {

        SSLContext sslContext = SSLContext.getInstance("TLS");

        // All three nulls tell SSLContext to use the platform's default key managers, trust
        // managers and random source.
        sslContext.init(null/* no key manager(s) */, null/* auto-generated trust manager(s) */,
                null/* default source of random numbers */);
        mInternalSSLSocketFactory = sslContext.getSocketFactory();
    }

    public TlsSocketFactoryCompat(TrustManager[] trustAllCerts) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");

        // The supplied trust managers decide which server certificate chains are accepted; a null
        // array falls back to the default trust managers, as in the other constructor.
        sslContext.init(null, trustAllCerts, new SecureRandom());
        mInternalSSLSocketFactory = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return mInternalSSLSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mInternalSSLSocketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        // An unconnected socket gets its protocols set now, before connect and the handshake.
        return enableTLSOnSocket(mInternalSSLSocketFactory.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTLSOnSocket(mInternalSSLSocketFactory.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTLSOnSocket(mInternalSSLSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return enableTLSOnSocket(mInternalSSLSocketFactory.createSocket(host, port, localHost,
                localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLSOnSocket(mInternalSSLSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLSOnSocket(mInternalSSLSocketFactory.createSocket(address, port, localAddress, localPort));
    }

    /**
     * 保留 socket 已启用的 TLS 协议，并追加 TLS 1.1 和 TLS 1.2。
     *
     * @param socket 新创建的 socket
     * @return 同一个 socket
     */
    private Socket enableTLSOnSocket(Socket socket) {
        // Sockets that are not SSLSockets are returned unchanged.
        if (socket != null && (socket instanceof SSLSocket)) {
            // 启用相应的TLS版本
            ArrayList<String> protocols = new ArrayList<String>();

            // 拷贝当前SSLSocket所有已经启用的协议版本，将包含"TLS"字眼的版本号拷贝过来
            for (String protocol : ((SSLSocket) socket).getEnabledProtocols()) {
                // Only enabled names containing TLS are kept, case-insensitively; for example
                // enabled {SSLv3, TLSv1} yields [TLSv1], and the steps below extend it to [TLSv1,
                // TLSv1.1, TLSv1.2].
                if (protocol.toUpperCase().contains("TLS")) {
                    protocols.add(protocol);
                }
            }

            // The contains checks keep each version once when the platform already enabled it.
            if (!protocols.contains(TLSV1)) {
                protocols.add(TLSV1);
            }

            // The final list replaces the enabled set; setEnabledProtocols throws
            // IllegalArgumentException if the socket does not support a listed name.
            if (!protocols.contains(TLSV2)) {
                protocols.add(TLSV2);
            }

            ((SSLSocket) socket).setEnabledProtocols(protocols.toArray(new String[protocols.size()]));
        }
        return socket;
    }
}
