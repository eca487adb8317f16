/*
 * Jump data with four JCE fields: room_style at tag 0, a nested SShowTimeInfo at tag 1, a json_ext
 * string at tag 2 and a string-to-string ext map at tag 3. Static templates give readFrom the
 * types to build for the struct and map fields.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SLiveJumpInfo extends JceStruct {
    /**
     * A static map template shared by all instances, passed to read only so the stream knows to
     * decode tag 3 as a string-to-string map.
     */
    static Map<String, String> cache_ext = new HashMap();
    static int cache_room_style = 0;
    /**
     * A static struct template, passed to read so that tag 1 decodes as an SShowTimeInfo.
     */
    static SShowTimeInfo cache_show_time_info = new SShowTimeInfo();
    public Map<String, String> ext = null;
    public String json_ext = "";
    public int room_style = 0;
    public SShowTimeInfo show_time_info = null;

    static {
        // A single empty-string entry gives the template its key and value types.
        cache_ext.put("", "");
    }

    public SLiveJumpInfo() {
    }

    public SLiveJumpInfo(int room_style, SShowTimeInfo sShowTimeInfo, String json_ext, Map<String, String> ext) {
        this.room_style = room_style;
        this.show_time_info = sShowTimeInfo;
        this.json_ext = json_ext;
        this.ext = ext;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // room_style is always written, while the reference fields are skipped when null.
        jceOutputStream.write(this.room_style, 0);
        if (this.show_time_info != null) {
            jceOutputStream.write(this.show_time_info, 1);
        }
        if (this.json_ext != null) {
            jceOutputStream.write(this.json_ext, 2);
        }
        if (this.ext != null) {
            jceOutputStream.write(this.ext, 3);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.room_style = jceInputStream.read(this.room_style, 0, false);
        this.show_time_info = (SShowTimeInfo) jceInputStream.read(cache_show_time_info, 1, false);
        this.json_ext = jceInputStream.readString(2, false);
        // The read is optional, and the raw Map cast is needed because read returns Object for map
        // fields.
        this.ext = (Map) jceInputStream.read(cache_ext, 3, false);
    }
}
