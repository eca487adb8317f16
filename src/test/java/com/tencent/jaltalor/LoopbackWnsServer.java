package com.tencent.jaltalor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JcePacket;
import com.qq.taf.jce.JceStruct;
import com.sun.net.httpserver.HttpServer;
import com.tencent.jaltalor.protocol.JaltaLorLiveInfoStatusInform.SLiveInfoStatusInform;
import com.tencent.jaltalor.protocol.JaltaLorLiveInfoStatusInform.SLiveRoomUpdateInfo;
import com.tencent.jaltalor.protocol.JaltalorDC.SDCEventItem;
import com.tencent.jaltalor.protocol.JaltalorDC.SDCKeepaliveReq;
import com.tencent.jaltalor.protocol.JaltalorDC.SDCKeepaliveRsp;
import com.tencent.jaltalor.protocol.JaltalorDC.SEndPointReference;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.util.WupTool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A server on this machine that the run names as the WNS stand-in's server (the system property wns.server) from the
 * moment it is made, so that a start after that reaches it too: it answers a request whose function the test names
 * with the reply struct the test gives (the coder's "rsp_data"); any other request gets no answer, as with no network.
 * A GET (an image the app fetches from the address {@link #url} gives) is kept and gets no file.
 */
public final class LoopbackWnsServer implements AutoCloseable {

    private final Map<String, JceStruct> replies = new ConcurrentHashMap<>();
    /** The last request the app sent for each function (a JcePacket whose "req_data" is the request struct). */
    public final Map<String, byte[]> requests = new ConcurrentHashMap<>();
    /** The paths the app fetched with a GET. */
    public final List<String> fetched = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LoopbackWnsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if ("GET".equals(exchange.getRequestMethod())) {
                fetched.add(exchange.getRequestURI().getPath());
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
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
        System.setProperty(WnsClient.PROP_SERVER, "127.0.0.1:" + server.getAddress().getPort());
    }

    /** The address of a file on this server. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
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

    /** Answers the app's heartbeat (keepalive) with the events, under the handshake context its last request names. */
    public LoopbackWnsServer keepalive(SDCEventItem... events) {
        return reply("keepalive", new JceStruct() {
            @Override
            public void writeTo(JceOutputStream out) {
                SEndPointReference asked = request("keepalive", new SDCKeepaliveReq()).refer;
                SDCKeepaliveRsp rsp = new SDCKeepaliveRsp();
                rsp.refer = new SEndPointReference();
                rsp.refer.context = asked != null ? asked.context : "";
                rsp.event = new ArrayList<>(Arrays.asList(events));
                rsp.interval = 1;
                rsp.writeTo(out);
            }

            @Override
            public void readFrom(JceInputStream in) {
            }
        });
    }

    /** A heartbeat event of the name, carrying the encoded struct. */
    public static SDCEventItem event(String name, byte[] data) {
        SDCEventItem event = new SDCEventItem();
        event.event_name = name;
        event.bin_data = data;
        return event;
    }

    /** The heartbeat event that anchor 7 is live (status 1) on the room's program "pid7". */
    public static SDCEventItem liveStatus() {
        SLiveInfoStatusInform inform = new SLiveInfoStatusInform();
        inform.info = new SLiveRoomUpdateInfo();
        inform.info.status = 1;
        inform.info.pid = "pid7";
        inform.info.aid = 7;
        inform.info.online = 10;
        return event("QG_HEARTBEAT_EVENT_LIVE_ROOM_LIVE_STATUS_AND_ONLINE_INFO", WupTool.encodeWup(inform));
    }

    @Override
    public void close() {
        System.clearProperty(WnsClient.PROP_SERVER);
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
