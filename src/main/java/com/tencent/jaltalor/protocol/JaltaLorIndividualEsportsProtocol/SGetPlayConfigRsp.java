/*
 * Carries a response mapping int keys to SIndivPlayConfigInfo entries, encoded in JCE tagged
 * binary form under tag 0 and left out entirely when the map is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetPlayConfigRsp extends JceStruct {
    static Map<Integer, SIndivPlayConfigInfo> cache_config_info_list;
    public Map<Integer, SIndivPlayConfigInfo> config_info_list = null;

    public SGetPlayConfigRsp() {
    }

    public SGetPlayConfigRsp(Map<Integer, SIndivPlayConfigInfo> config_info_list) {
        this.config_info_list = config_info_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.config_info_list != null) {
            _os.write(this.config_info_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.config_info_list = (Map<Integer, SIndivPlayConfigInfo>) _is.read(cache_config_info_list, 0, false);
    }

    static {
        // The prototype map holds one sample entry, key 0 mapped to an empty SIndivPlayConfigInfo,
        // so the stream knows both the key and the value types when decoding.
        cache_config_info_list = new HashMap<>();
        cache_config_info_list.put(0, new SIndivPlayConfigInfo());
    }
}
