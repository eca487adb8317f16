/*
 * Returns a map from string to string as JCE tag 0. It is written only when it is not null, and it
 * is read back through a static map whose single entry shows the decoder the key and value types.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetPggUserByIdfaRsp extends JceStruct {
    static Map<String, String> cache_map_result = new HashMap<>();
    public Map<String, String> map_result = null;

    public SGetPggUserByIdfaRsp() {
    }

    public SGetPggUserByIdfaRsp(Map<String, String> map_result) {
        this.map_result = map_result;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.map_result != null) {
            _os.write(this.map_result, 0);
        }
    }

    static {
        // Only the types of this entry's key and value are used; its contents are never read as
        // data.
        cache_map_result.put("", "");
    }

    public void readFrom(JceInputStream _is) {
        this.map_result = (Map) _is.read(cache_map_result, 0, false);
    }
}
