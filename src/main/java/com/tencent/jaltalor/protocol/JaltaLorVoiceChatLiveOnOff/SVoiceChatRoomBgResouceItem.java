/*
 * Describes one background resource: an id at tag 0, a name at tag 1 and a string-to-string map at
 * tag 2, each optional on the wire.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatLiveOnOff;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SVoiceChatRoomBgResouceItem extends JceStruct {

    /**
     * The single entry with an empty key and an empty value only tells the JCE reader that keys
     * and values are strings; it is a decoding template, not data.
     */
    static Map<String, String> cache_bg_url = new HashMap<String, String>();

    static {
        cache_bg_url.put("", "");
    }

    public String resource_id = "";

    public String name = "";

    public Map<String, String> bg_url = null;

    public SVoiceChatRoomBgResouceItem() {
    }

    public SVoiceChatRoomBgResouceItem(String resource_id, String name, Map<String, String> bg_url) {
        this.resource_id = resource_id;
        this.name = name;
        this.bg_url = bg_url;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != resource_id) {
            os.write(resource_id, 0);
        }
        if (null != name) {
            os.write(name, 1);
        }
        // A null map is left off the wire, while an empty map is still written at tag 2.
        if (null != bg_url) {
            os.write(bg_url, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        resource_id = is.readString(0, false);
        name = is.readString(1, false);
        bg_url = (Map<String, String>) is.read(cache_bg_url, 2, false);
    }
}
