/*
 * Carries a string-keyed map of SConfigItem at tag 0, with the same encoded layout as the batch
 * response. writeTo skips a null map, and readFrom treats the tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCommInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetGlobalConfigRsp extends JceStruct {
    static Map<String, SConfigItem> cache_configures;
    public Map<String, SConfigItem> configures = null;

    public SGetGlobalConfigRsp() {
    }

    public SGetGlobalConfigRsp(Map<String, SConfigItem> configures) {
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
        // A one-entry prototype map gives the decoder its key and value types for tag 0.
        cache_configures = new HashMap();
        SConfigItem item = new SConfigItem();
        cache_configures.put("", item);
    }
}
