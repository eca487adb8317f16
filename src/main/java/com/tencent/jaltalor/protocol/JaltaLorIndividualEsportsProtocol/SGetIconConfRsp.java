/*
 * Reply struct that maps int keys to icon items at tag 0, together with an int version at tag 1.
 * writeTo omits the map when it is null but always writes the version. readFrom decodes the map
 * using a static one-entry HashMap whose key and value types guide the decoder.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetIconConfRsp extends JceStruct {

    static Map<Integer, SIndivIconItem> cache_icon_list;
    public Map<Integer, SIndivIconItem> icon_list = null;
    public int version = 0;

    public SGetIconConfRsp() {
        this.icon_list = null;
        this.version = 0;
    }

    public SGetIconConfRsp(Map<Integer, SIndivIconItem> icon_list, int version) {
        this.icon_list = null;
        this.version = 0;
        this.icon_list = icon_list;
        this.version = version;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.icon_list) {
            _os.write(this.icon_list, 0);
        }
        _os.write(this.version, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.icon_list = (Map<Integer, SIndivIconItem>) _is.read(cache_icon_list, 0, false);
        this.version = _is.read(this.version, 1, false);
    }

    static {
        // The template entry pairs a boxed zero key with a default icon item. Only their types are
        // used, and the entry is never looked up by this class.
        cache_icon_list = new HashMap();
        Integer _key = new Integer(0);
        SIndivIconItem _value = new SIndivIconItem();
        cache_icon_list.put(_key, _value);
    }
}
