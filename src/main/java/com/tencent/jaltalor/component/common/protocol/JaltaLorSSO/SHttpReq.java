/*
 * A serializable request record for a server-side HTTP call: a command string, HTTP method, cookie
 * flag and cookie, a header map, URL, body and content type. It encodes to a JCE stream under tags
 * 0 to 7 and decodes from one. writeTo and readFrom must keep the same tag for each field.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorSSO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SHttpReq
        extends JceStruct {
    /**
     * Prototype map that readFrom passes to the JCE reader so it knows the map's key and value
     * types. The static block puts one empty String entry in it so that the sample types are
     * present.
     */
    static Map<String, String> cache_http_head = new HashMap();
    public String cmd = "";
    public String content = "";
    public String content_type = "";
    public String cookie = "";
    public Map<String, String> http_head = null;
    public boolean need_cookie = true;
    public String method = "";
    public String url = "";

    static {
        cache_http_head.put("", "");
    }

    public SHttpReq() {
    }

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

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Every tag is read as optional. The tag numbers here must stay paired with writeTo: 0 is
        // cmd and 7 is content_type.
        this.cmd = inputStream.readString(0, false);
        this.method = inputStream.readString(1, false);
        // The current field value is the default returned when tag 2 is absent. A freshly built
        // request therefore keeps need_cookie true.
        this.need_cookie = inputStream.read(this.need_cookie, 2, false);
        this.cookie = inputStream.readString(3, false);
        this.http_head = ((Map) inputStream.read(cache_http_head, 4, false));
        this.url = inputStream.readString(5, false);
        this.content = inputStream.readString(6, false);
        this.content_type = inputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Null reference fields are skipped, so their tags are left out of the stream. need_cookie
        // is a primitive and is always written.
        if (this.cmd != null) {
            outputStream.write(this.cmd, 0);
        }
        if (this.method != null) {
            outputStream.write(this.method, 1);
        }
        outputStream.write(this.need_cookie, 2);
        if (this.cookie != null) {
            outputStream.write(this.cookie, 3);
        }
        if (this.http_head != null) {
            outputStream.write(this.http_head, 4);
        }
        if (this.url != null) {
            outputStream.write(this.url, 5);
        }
        if (this.content != null) {
            outputStream.write(this.content, 6);
        }
        if (this.content_type != null) {
            outputStream.write(this.content_type, 7);
        }
    }
}
