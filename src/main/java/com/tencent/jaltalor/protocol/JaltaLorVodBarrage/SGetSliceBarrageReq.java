/*
 * Request for the barrage items of one video, serialized as a tagged struct: writeTo emits vid,
 * last_tm and scenes at tags 0, 1 and 2, and readFrom must read the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSliceBarrageReq extends JceStruct {
    public String vid = "";
    public long last_tm = 0;
    public long scenes = 0;

    public SGetSliceBarrageReq() {
    }

    public SGetSliceBarrageReq(String vid, long last_tm, long scenes) {
        this.vid = vid;
        this.last_tm = last_tm;
        this.scenes = scenes;
    }

    public void writeTo(JceOutputStream os) {
        // A null vid is simply omitted from the stream, and readFrom treats every tag here as
        // optional.
        if (null != this.vid) {
            os.write(this.vid, 0);
        }
        os.write(this.last_tm, 1);
        os.write(this.scenes, 2);
    }

    public void readFrom(JceInputStream is) {
        this.vid = is.readString(0, false);
        this.last_tm = is.read(this.last_tm, 1, false);
        this.scenes = is.read(this.scenes, 2, false);
    }
}
