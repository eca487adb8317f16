package com.tencent.jaltalor.component.danmaku.business.protocol.QGameGang;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Every gang level's flag config, keyed by level, with the version of the whole set.
 */
public final class SGetAllGangConfigRsp extends JceStruct {
    public long version_code = 0L;
    /**
     * Type sample for tag 1: its one entry tells the reader to decode keys as int and values as
     * SGangLevelConfig.
     */
    static Map<Integer, SGangLevelConfig> cache_mp_level_config;
    static {
        cache_mp_level_config = new HashMap<Integer, SGangLevelConfig>();
        cache_mp_level_config.put(0, new SGangLevelConfig());
    }
    public Map<Integer, SGangLevelConfig> mp_level_config = new HashMap<Integer, SGangLevelConfig>();

    public SGetAllGangConfigRsp() {
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(version_code, 0);
        if (null != mp_level_config) {
            _os.write(mp_level_config, 1);
        }
    }

    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream _is) {
        this.version_code = _is.read(version_code, 0, false);
        Map<Integer, SGangLevelConfig> read = (Map<Integer, SGangLevelConfig>) _is.read(cache_mp_level_config, 1, false);
        this.mp_level_config = read != null ? read : new HashMap<Integer, SGangLevelConfig>();
    }
}
