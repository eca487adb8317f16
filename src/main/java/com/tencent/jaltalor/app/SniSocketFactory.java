/*
 * Creates TLS sockets for an HttpsURLConnection whose URL holds an IP address. The layered
 * createSocket wraps the already-connected plain socket, sends the connection's Host header as the
 * SNI server name, runs the handshake and checks the certificate against that host with the given
 * verifier. The other createSocket overloads and the cipher-suite queries go straight to a default
 * TLS factory. One instance belongs to one connection, since it reads that connection's request
 * properties.
 */
package com.tencent.jaltalor.app;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * TLS sockets for an HTTPS connection whose URL names an IP (resolved by HTTP DNS): the server
 * name sent (SNI) and checked is the connection's Host header, not the IP.
 */
public class SniSocketFactory extends SSLSocketFactory {
    private final HttpsURLConnection mConnection;
    private final HostnameVerifier mHostnameVerifier;
    private final SSLSocketFactory mDelegate;

    public SniSocketFactory(HttpsURLConnection connection, HostnameVerifier hostnameVerifier)
            throws NoSuchAlgorithmException, KeyManagementException {
        mConnection = connection;
        mHostnameVerifier = hostnameVerifier;
        SSLContext context = SSLContext.getInstance("TLS");
        // Null arguments select the platform's default key managers, trust managers and random
        // source.
        context.init(null, null, null);
        mDelegate = context.getSocketFactory();
    }

    @Override
    public Socket createSocket(Socket plainSocket, String host, int port, boolean autoClose) throws IOException {
        // The Host header has to be set on the connection before it connects; without it the host
        // passed in, such as the IP from the URL, is used for both SNI and verification.
        String peerHost = mConnection.getRequestProperty("Host");
        if (peerHost == null) {
            peerHost = host;
        }
        SSLSocket socket = (SSLSocket) mDelegate.createSocket(plainSocket, peerHost, port, autoClose);
        SSLParameters params = socket.getSSLParameters();
        // SNI is set explicitly so the server picks the certificate for the real host rather than
        // for the IP.
        params.setServerNames(Collections.singletonList(new SNIHostName(peerHost)));
        socket.setSSLParameters(params);
        // The handshake runs here so the session exists for verification before the socket is
        // returned; on a mismatch the socket is closed and the exception fails the request.
        socket.startHandshake();
        if (!mHostnameVerifier.verify(peerHost, socket.getSession())) {
            socket.close();
            throw new SSLPeerUnverifiedException("Cannot verify hostname: " + peerHost);
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return mDelegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mDelegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return mDelegate.createSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return mDelegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return mDelegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return mDelegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return mDelegate.createSocket(address, port, localAddress, localPort);
    }
}
