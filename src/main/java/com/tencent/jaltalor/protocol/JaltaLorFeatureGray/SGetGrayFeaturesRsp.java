/*
 * Wraps a map from string keys to SGrayConfigItem values under tag 0, with the same layout as
 * SGetGrayFeatureBatchRsp.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetGrayFeaturesRsp extends JceStruct {
    /**
     * Prototype map for readFrom, giving the decoder its key and value types.
     */
    static Map<String, SGrayConfigItem> cache_configures = new HashMap();
    public Map<String, SGrayConfigItem> configures = null;

    static {
        // One entry under the empty-string key, so the decoder has a sample key and value type.
        cache_configures.put("", new SGrayConfigItem());
    }

    public SGetGrayFeaturesRsp() {
    }

    public SGetGrayFeaturesRsp(Map<String, SGrayConfigItem> configures) {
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
