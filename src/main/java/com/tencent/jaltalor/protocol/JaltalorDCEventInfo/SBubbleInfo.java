/*
 * Wraps an SBubbleBaseInfo with a scene id and a string-to-string extension map, encoded as JCE
 * tags 0, 1 and 2. writeTo omits any member that is null. readFrom decodes the struct and the map
 * against static template objects, so the reader knows which nested types to build.
 */
package com.tencent.jaltalor.protocol.JaltalorDCEventInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SBubbleInfo extends JceStruct {

    /** 场景id*/
    public String scene_id = "";

    /** 气泡展示内容*/
    public SBubbleBaseInfo base_info = null;

    /** 扩展信息*/
    public Map<String, String> ext_info = null;

    public SBubbleInfo() {

    }

    public SBubbleInfo(String scene_id, SBubbleBaseInfo base_info, Map<String, String> ext_info) {
        this.scene_id = scene_id;
        this.base_info = base_info;
        this.ext_info = ext_info;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.scene_id) {
            _os.write(this.scene_id, 0);
        }
        if (null != this.base_info) {
            _os.write(this.base_info, 1);
        }
        if (null != this.ext_info) {
            _os.write(this.ext_info, 2);
        }
    }

    /**
     * These are shared templates handed to read, not the decoded values. The decoded values are
     * the objects read returns, which are cast and assigned to the fields.
     */
    static SBubbleBaseInfo cache_base_info = new SBubbleBaseInfo();
    static Map<String, String> cache_ext_info = new HashMap<String, String>();
    static {
        // The single entry gives the template map a String key and a String value for the reader
        // to follow.
        cache_ext_info.put("", "");
    }

    public void readFrom(JceInputStream _is) {
        this.scene_id = _is.readString(0, false);
        this.base_info = (SBubbleBaseInfo) _is.read(cache_base_info, 1, false);
        this.ext_info = (Map<String, String>) _is.read(cache_ext_info, 2, false);
    }
}
