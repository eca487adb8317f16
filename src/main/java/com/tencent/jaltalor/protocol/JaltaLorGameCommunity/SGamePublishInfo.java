/*
 * Wraps a single map from String keys to SGamePublishPlatInfo values at JCE tag 0. writeTo skips
 * the map when it is null, and readFrom decodes it against a static map template.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGamePublishInfo extends JceStruct {
    public Map<String, SGamePublishPlatInfo> pkg_list = null;

    public SGamePublishInfo() {
    }

    public SGamePublishInfo(Map<String, SGamePublishPlatInfo> pkg_list) {
        this.pkg_list = pkg_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != pkg_list) {
            _os.write(pkg_list, 0);
        }
    }

    /**
     * The template holds one entry so the stream can see a String key type and an
     * SGamePublishPlatInfo value type.
     */
    static Map<String, SGamePublishPlatInfo> cache_pkg_list = new HashMap<>();
    static {
        SGamePublishPlatInfo value_ele = new SGamePublishPlatInfo();
        cache_pkg_list.put("", value_ele);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // This cast is unchecked, so the key and value types come only from the template entry.
        this.pkg_list = (Map<String, SGamePublishPlatInfo>) _is.read(cache_pkg_list, 0, false);
    }
}
