/*
 * Encodes a request packet. put3 encodes each value with Aquila at tag 0 and stores the bytes
 * under a string key in data. encode writes that map as the packet body, then writes header fields
 * with tags 1 to 10, then adds a 4-byte big-endian total length in front. Neither method reads
 * objects or sharedMap.
 */
package com.tencent.turingfd.sdk.mfa;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Set;

public class PacketEncoder {

    public static HashMap<String, byte[]> sharedMap;
    public String encoding;
    public Chamaeleon packet;
    public HashMap<String, byte[]> data;
    public HashMap<String, Object> objects;

    public PacketEncoder() {
        encoding = "UTF-8";
        packet = new Chamaeleon();
        data = new HashMap<>();
        objects = new HashMap<>();

        // The version and requestId default to 3 unless a caller changes packet before encode.
        packet.version = 3;
        packet.requestId = 3;
    }

    public byte[] encode() {
        // Null names become "" before they are written.
        if (packet.servantName == null) {
            packet.servantName = "";
        }
        if (packet.funcName == null) {
            packet.funcName = "";
        }

        Aquila bufferMap = new Aquila(0);
        bufferMap.setEncoding(encoding);
        bufferMap.write(data, 0);
        packet.body = Bootes.toBytes(bufferMap.buffer);

        Aquila buf = new Aquila(0);
        buf.setEncoding(encoding);

        buf.write(packet.version, 1);
        buf.write(packet.packetType, 2);
        buf.write(packet.messageType, 3);
        buf.write(packet.requestId, 4);
        buf.write(packet.servantName, 5);
        buf.write(packet.funcName, 6);
        buf.write(packet.body, 7);
        buf.write(packet.timeout, 8);
        buf.write(packet.context, 9);
        buf.write(packet.status, 10);

        byte[] bodyInner = Bootes.toBytes(buf.buffer);

        // Length prefix includes its own 4 bytes
        ByteBuffer buffer = ByteBuffer.allocate(bodyInner.length + 4);
        // ByteBuffer writes big-endian by default; a 20-byte body gives capacity 24, and 24 is the
        // prefix.
        buffer.putInt(buffer.capacity()).put(bodyInner);
        ((Buffer) buffer).flip();
        // array() returns the whole backing array, which is exactly capacity bytes, so flip does
        // not change the result.
        return buffer.array();
    }

    public <T> void put3(String key, T value) {
        // Keys must be non-null and must not start with "."; values must be non-null and not a
        // Set. A repeated key replaces the earlier bytes.
        if (
                key == null ||
                key.startsWith(".") ||
                value == null
        ) {
            throw new IllegalArgumentException("wup put err");
        }
        if (value instanceof Set) {
            throw new IllegalArgumentException("wup put err");
        }
        Aquila buf = new Aquila(128);
        buf.setEncoding(encoding);
        buf.write(value, 0);
        byte[] bytes = Bootes.toBytes(buf.buffer);
        data.put(key, bytes);
    }
}
