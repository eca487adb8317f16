/*
 * Pairs a string program_id with a map from integer keys to SIconTagInfoData, writing them under
 * JCE tags 0 and 1 and reading the same tags back, each field omitted from the output when null.
 * The static sample map, shared by all instances, holds one entry whose only role is to tell the
 * reader the key and value types of the map.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SAnchorIconTagInfo extends JceStruct {
    static Map<Integer, SIconTagInfoData> cache_tag_list;
    public String program_id = "";
    public Map<Integer, SIconTagInfoData> tag_list = null;

    static {
        cache_tag_list = new HashMap();
        cache_tag_list.put(Integer.valueOf(0), new SIconTagInfoData());
    }

    public SAnchorIconTagInfo() {
    }

    public SAnchorIconTagInfo(String program_id, Map<Integer, SIconTagInfoData> tag_list) {
        this.program_id = program_id;
        this.tag_list = tag_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.program_id != null) {
            _os.write(this.program_id, 0);
        }
        if (this.tag_list != null) {
            _os.write(this.tag_list, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.program_id = _is.readString(0, false);
        this.tag_list = (Map) _is.read(cache_tag_list, 1, false);
    }
}
