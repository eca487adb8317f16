package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Serializes one content entry: an int scheme_type under tag 0, a name under tag 1 and
 * exposure_id_list, a String-to-String map, under tag 2. SAdvertCommonDoc uses this struct as the
 * element type of its exposure_info list, so these tags are also part of that document's encoding.
 */
public final class SContentInfo extends JceStruct {
    public int scheme_type = 0;
    public String name = "";
    /**
     * Null by default, so tag 2 is left out of the stream until a map is assigned.
     */
    public Map<String,String> exposure_id_list = null;

    public SContentInfo() {
    }

    public SContentInfo(int scheme_type, String name, Map<String,String> exposure_id_list) {
        this.scheme_type = scheme_type;
        this.name = name;
        this.exposure_id_list = exposure_id_list;
    }


    public void writeTo(JceOutputStream _os) {
        _os.write(this.scheme_type, 0);
        if(null != this.name) {
            _os.write(this.name, 1);
        }

        if(null != this.exposure_id_list) {
            _os.write(this.exposure_id_list, 2);
        }

    }

    /**
     * A static template shared by all instances; its one String key and String value let read
     * build a map with the right key and value types.
     */
    static Map<String,String> cache_exposure_id_list;

    public void readFrom(JceInputStream _is) {
        this.scheme_type = _is.read(this.scheme_type, 0, false);
        this.name = _is.readString(1, false);
        // The unchecked cast relies on the template's types, and the compiler does not check that
        // the decoded map really holds strings.
        this.exposure_id_list = (Map<String,String>)_is.read(cache_exposure_id_list, 2, false);
    }

    static {
        cache_exposure_id_list = new HashMap<String,String>();
        String key = "";
        String value = "";
        cache_exposure_id_list.put(key, value);
    }
}
