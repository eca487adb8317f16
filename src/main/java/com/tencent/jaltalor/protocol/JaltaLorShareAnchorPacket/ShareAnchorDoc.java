/*
 * One share text entry with an optional string map, written under JCE tags 0 and 1;
 * SGetShareInfoRsp carries a list of these. A null field is skipped on write, and both tags are
 * optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorShareAnchorPacket;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class ShareAnchorDoc extends JceStruct {
    /**
     * Single-entry template map that tells the JCE reader tag 1 holds string keys and string
     * values.
     */
    static Map<String, String> cache_content_ext;

    static {
        cache_content_ext = new HashMap<String, String>();
        cache_content_ext.put("", "");
    }

    public String content = "";
    public Map<String, String> content_ext = null;

    public ShareAnchorDoc() {
    }

    public ShareAnchorDoc(String content, Map<String, String> content_ext) {
        this.content = content;
        this.content_ext = content_ext;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.content) {
            _os.write(this.content, 0);
        }
        if (null != this.content_ext) {
            _os.write(this.content_ext, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.content = _is.readString(0, false);
        this.content_ext = (Map<String, String>) _is.read(cache_content_ext, 1, false);
    }
}
