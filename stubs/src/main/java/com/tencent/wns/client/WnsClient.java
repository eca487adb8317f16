// Stand-in for the WNS SDK's WnsClient: the channel the app sends its requests through. There is no WNS
// server here: a transfer goes to the server that the run names, its request's bytes POSTed to
// http://host:port/<command> and the body of a 200 answer taken as the reply. The server is the one named by
// setDebugIp("host:port") (the app's debug access point) when the app set one, else the run's, named by the
// system property "wns.server" ("host:port"). With none, or no answer, the transfer ends with ERR_NETWORK (the
// transport's error), as with no network.
// Anonymous registration succeeds only when the run gives an account (system property "wns.uid");
// otherwise it reports ERR_NOT_SIGNED_IN.
package com.tencent.wns.client;

import com.tencent.wns.data.Client;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WnsClient {
    /** "host:port" of the run's server, which answers the transfers. */
    public static final String PROP_SERVER = "wns.server";
    public static final String PROP_UID = "wns.uid";
    /** The transfer found nothing to answer it (no server, or no answer). */
    public static final int ERR_NETWORK = -1;
    /** No account: the run gave none. */
    public static final int ERR_NOT_SIGNED_IN = -2;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "wns-transfer");
        t.setDaemon(true);
        return t;
    });

    private final Client client;
    private final List<WnsObserver> observers = new CopyOnWriteArrayList<>();
    private volatile String debugIp;
    private boolean ipv6Forbidden;
    private boolean backgroundMode;
    private String imei;
    private String phoneModel;

    public WnsClient(Client client) {
        this.client = client;
    }

    public void setIPv6Forbidden(boolean forbidden) {
        ipv6Forbidden = forbidden;
    }

    public void addObserver(WnsObserver observer) {
        observers.add(observer);
    }

    public void startService(WnsServiceHost.OnServiceStartListener listener) {
        if (listener != null) {
            listener.onServiceStarted(WnsServiceHost.ServiceStartResult.Success);
        }
    }

    public void registerAnonymous(RemoteCallback.AuthCallback callback, String extra) {
        String uid = System.getProperty(PROP_UID);
        RemoteData.AuthResult result = uid == null || uid.isEmpty()
                ? new RemoteData.AuthResult(ERR_NOT_SIGNED_IN, null)
                : new RemoteData.AuthResult(0, new RemoteData.AccountInfo(uid));
        if (callback != null) {
            callback.onAuthFinished(new RemoteData.AuthArgs(), result);
        }
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setBackgroundMode(boolean background) {
        backgroundMode = background;
    }

    /** "host:port" of a server that answers transfers; empty or null for none. */
    public void setDebugIp(String hostAndPort) {
        debugIp = hostAndPort;
    }

    public void transferAnonymous(final RemoteData.TransferArgs args, final RemoteCallback.TransferCallback callback) {
        WORKER.execute(() -> {
            byte[] reply = answer(args);
            RemoteData.TransferResult result = reply == null
                    ? new RemoteData.TransferResult(ERR_NETWORK, null) : new RemoteData.TransferResult(0, reply);
            if (callback != null) {
                callback.onTransferFinished(args, result);
            }
        });
    }

    private byte[] answer(RemoteData.TransferArgs args) {
        String command = args.getCommand();
        if (command == null) {
            return null;
        }
        String server = debugIp;
        if (server == null || server.isEmpty() || server.startsWith(":")) {
            server = System.getProperty(PROP_SERVER);
        }
        return server == null || server.isEmpty() ? null : post("http://" + server + "/" + command, args);
    }

    private static byte[] post(String url, RemoteData.TransferArgs args) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            if (args.getTimeout() > 0) {
                conn.setConnectTimeout(args.getTimeout());
                conn.setReadTimeout(args.getTimeout());
            }
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            try (OutputStream out = conn.getOutputStream()) {
                if (args.getBusiData() != null) {
                    out.write(args.getBusiData());
                }
            }
            if (conn.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return buf.toByteArray();
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
