/*
 * Wraps a map from string keys to SGrayConfigItem values as one JCE message under tag 0; readFrom
 * decodes it through a prototype map.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class SGetGrayFeatureBatchRsp extends JceStruct {
    /**
     * Prototype map used only by readFrom to tell the decoder the key and value types.
     */
    static Map<String, SGrayConfigItem> cache_configures = new HashMap();
    public Map<String, SGrayConfigItem> configures = null;

    static {
        // The empty-string key with a default item gives the decoder a sample key and value type.
        cache_configures.put("", new SGrayConfigItem());
    }

    public SGetGrayFeatureBatchRsp() {
    }

    public SGetGrayFeatureBatchRsp(Map<String, SGrayConfigItem> configures) {
        this.configures = configures;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.configures != null) {
            _os.write(this.configures, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.configures = (Map) _is.read(cache_configures, 0, false);
    }
}
