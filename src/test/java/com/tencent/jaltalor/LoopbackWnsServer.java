package com.tencent.jaltalor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JcePacket;
import com.qq.taf.jce.JceStruct;
import com.sun.net.httpserver.HttpServer;
import com.tencent.jaltalor.component.wns.WnsClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A server on this machine that the app's WNS setting (its debug address) points at: it answers a request whose
 * function the test names with the reply struct the test gives (the coder's "rsp_data"); any other request gets no
 * answer, as with no network.
 */
public final class LoopbackWnsServer implements AutoCloseable {

    private final Map<String, JceStruct> replies = new ConcurrentHashMap<>();
    /** The last request the app sent for each function (a JcePacket whose "req_data" is the request struct). */
    public final Map<String, byte[]> requests = new ConcurrentHashMap<>();
    private final HttpServer server;

    public LoopbackWnsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] request = readAll(exchange.getRequestBody());
            String function = new JceInputStream(request).readString(3, false);
            requests.put(function, request);
            JceStruct reply = replies.get(function);
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            JcePacket packet = new JcePacket();
            packet.put("rsp_data", reply);
            byte[] body = packet.encode();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        WnsClient.getInstance().setDebugIp("127.0.0.1", String.valueOf(server.getAddress().getPort()));
    }

    public LoopbackWnsServer reply(String function, JceStruct reply) {
        replies.put(function, reply);
        return this;
    }

    /** The request struct of the last request the app sent for the function. */
    public <T extends JceStruct> T request(String function, T struct) {
        JcePacket packet = new JcePacket();
        packet.decode(requests.get(function));
        return packet.get("req_data", struct);
    }

    @Override
    public void close() {
        WnsClient.getInstance().setDebugIp("", "80");
        server.stop(0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }
}
