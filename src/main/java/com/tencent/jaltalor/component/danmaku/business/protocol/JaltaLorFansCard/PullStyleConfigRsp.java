/*
 * Response struct holding a map from integer id to CardStyle at tag 0 and a version string at tag
 * 1. readFrom decodes the map through a static prototype map, filled once in the static block,
 * which tells the JCE stream the key and value types.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class PullStyleConfigRsp extends JceStruct
{
    /**
     * Prototype only: its single entry, key 0 mapped to an empty CardStyle, gives the decoder the
     * map's types.
     */
    static Map<Integer, CardStyle> cache_config_map = new HashMap();

    public Map<Integer, CardStyle> config_map = null;
    public String version = "";

    public PullStyleConfigRsp() {
    }

    public PullStyleConfigRsp(Map<Integer, CardStyle> config_map, String version)
    {
        this.config_map = config_map;
        this.version = version;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.config_map) {
            _os.write(this.config_map, 0);
        }
        if (null != this.version) {
            _os.write(this.version, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.config_map = ((Map)_is.read(cache_config_map, 0, false));
        this.version = _is.readString(1, false);
    }

    static {
        Integer key = Integer.valueOf(0);
        CardStyle style = new CardStyle();
        cache_config_map.put(key, style);
    }
}
