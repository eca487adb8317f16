/*
 * Request for the newest barrage messages, encoded and decoded through JCE tags 0 to 4 in field
 * order. writeTo and readFrom must keep the same tag for each field, and cache_ext only gives the
 * decoder the map's String key and value types.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetLastestBarrageReq extends JceStruct
{
    public SGetLastestBarrageReq() {
		/*Empty Block*/
    }
    public SGetLastestBarrageReq(String vid, long last_tm, long scenes, Map<String, String> ext, long anchor_id) {
		this.vid = vid;
		this.last_tm = last_tm;
		this.scenes = scenes;
		this.ext = ext;
		this.anchor_id = anchor_id;
    }

    public String vid = "";
    public long last_tm = 0L;
    public long scenes = 0L;
    static Map<String, String> cache_ext;
    static 
    {
        cache_ext = new HashMap<String, String>();
        String _elem0 = "";
        String _elem1 = "";
        cache_ext.put(_elem0, _elem1);
    }
    public Map<String, String> ext = null;
    public long anchor_id = 0L;

    /**
     * vid and ext are left out of the output when null. ext is null until it is set, so a default
     * request writes only tags 0, 1, 2 and 4.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != vid) {
            _os.write(vid, 0);
        }
        _os.write(last_tm, 1);
        _os.write(scenes, 2);
        if (null != ext) {
            _os.write(ext, 3);
        }
        _os.write(anchor_id, 4);
    }

    public void readFrom(JceInputStream _is) {
        this.vid = _is.readString(0, false);
        this.last_tm = _is.read(last_tm, 1, false);
        this.scenes = _is.read(scenes, 2, false);
        this.ext = (Map<String, String>)_is.read(cache_ext, 3, false);
        this.anchor_id = _is.read(anchor_id, 4, false);
    }
}
