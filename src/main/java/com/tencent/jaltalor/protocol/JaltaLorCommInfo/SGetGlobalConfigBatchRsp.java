/*
 * Response holding a string-keyed map of SConfigItem values at tag 0; writeTo leaves the tag out
 * when the map is null, and readFrom treats it as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCommInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetGlobalConfigBatchRsp extends JceStruct {
    static Map<String, SConfigItem> cache_configures;
    public Map<String, SConfigItem> configures = null;

    public SGetGlobalConfigBatchRsp() {
    }

    public SGetGlobalConfigBatchRsp(Map<String, SConfigItem> configures) {
        this.configures = configures;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.configures != null) {
            stream.write(this.configures, 0);
        }

    }

    public void readFrom(JceInputStream stream) {
        this.configures = (Map) stream.read(cache_configures, 0, false);
    }

    static {
        // The decoder needs a sample entry to learn both the key and the value type, so the
        // prototype map holds one String key paired with a default SConfigItem.
        cache_configures = new HashMap();
        SConfigItem item = new SConfigItem();
        cache_configures.put("", item);
    }
}
