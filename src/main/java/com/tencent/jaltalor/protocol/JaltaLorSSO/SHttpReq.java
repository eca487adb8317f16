/*
 * Describes an HTTP request as a Jce struct with command, method, cookie flag, cookie, header map,
 * URL, body and content type under tags 0 to 7 in field order. writeTo emits each string or map
 * only when it is non-null but always emits the boolean need_cookie. readFrom reads every tag as
 * optional, so a sender may leave out any field.
 */
package com.tencent.jaltalor.protocol.JaltaLorSSO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SHttpReq
        extends JceStruct {
    static Map<String, String> cache_http_head;
    public String cmd = "";
    public String method = "";
    /**
     * Defaults to true, and readFrom passes this value as its fallback, so decoding a message that
     * lacks tag 2 into a fresh instance leaves it true rather than false.
     */
    public boolean need_cookie = true;
    public String cookie = "";
    public Map<String, String> http_head = null;
    public String url = "";
    public String content = "";
    public String content_type = "";

    // Prototype map with one entry so the Jce reader knows the key and value types.
    static {
        cache_http_head = new HashMap<>();
        cache_http_head.put("", "");
    }

    public SHttpReq() {
    }

    /**
     * Keeps the header map by reference, so later edits to the caller's map show up when this
     * request is encoded.
     */
    public SHttpReq(String cmd, String method, boolean needCookie, String cookie, Map<String, String> httpHead, String url, String content, String contentType) {
        this.cmd = cmd;
        this.method = method;
        this.need_cookie = needCookie;
        this.cookie = cookie;
        this.http_head = httpHead;
        this.url = url;
        this.content = content;
        this.content_type = contentType;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.cmd != null) {
            jceOutputStream.write(this.cmd, 0);
        }
        if (this.method != null) {
            jceOutputStream.write(this.method, 1);
        }
        // A boolean has no null state, so tag 2 is always present in the output, even for false.
        jceOutputStream.write(this.need_cookie, 2);
        if (this.cookie != null) {
            jceOutputStream.write(this.cookie, 3);
        }
        if (this.http_head != null) {
            jceOutputStream.write(this.http_head, 4);
        }
        if (this.url != null) {
            jceOutputStream.write(this.url, 5);
        }
        if (this.content != null) {
            jceOutputStream.write(this.content, 6);
        }
        if (this.content_type != null) {
            jceOutputStream.write(this.content_type, 7);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.cmd = jceInputStream.readString(0, false);
        this.method = jceInputStream.readString(1, false);
        this.need_cookie = jceInputStream.read(this.need_cookie, 2, false);
        this.cookie = jceInputStream.readString(3, false);
        // The decoded map replaces http_head through a raw cast; its key and value types come from
        // the cached prototype.
        this.http_head = (Map) jceInputStream.read(cache_http_head, 4, false);
        this.url = jceInputStream.readString(5, false);
        this.content = jceInputStream.readString(6, false);
        this.content_type = jceInputStream.readString(7, false);
    }
}
