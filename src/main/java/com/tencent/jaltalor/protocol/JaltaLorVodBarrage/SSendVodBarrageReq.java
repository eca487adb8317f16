/*
 * Request to post a barrage item on a video, laid out as tags 0 to 4 in the order vid, content,
 * tm, send_scenes, barrage_flag; writeTo and readFrom share this layout, and every tag is optional
 * on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSendVodBarrageReq extends JceStruct {
    public String vid = "";
    public String content = "";
    public long tm = 0;
    public long send_scenes = 0;
    public int barrage_flag = 0;

    public SSendVodBarrageReq() {
    }

    public SSendVodBarrageReq(String vid, String content, long tm, long send_scenes, int barrage_flag) {
        this.vid = vid;
        this.content = content;
        this.tm = tm;
        this.send_scenes = send_scenes;
        this.barrage_flag = barrage_flag;
    }

    public void writeTo(JceOutputStream os) {
        if (null != this.vid) {
            os.write(this.vid, 0);
        }
        // Null strings are skipped on write, so the receiver sees that tag as absent.
        if (null != this.content) {
            os.write(this.content, 1);
        }
        os.write(this.tm, 2);
        os.write(this.send_scenes, 3);
        os.write(this.barrage_flag, 4);
    }

    public void readFrom(JceInputStream is) {
        this.vid = is.readString(0, false);
        this.content = is.readString(1, false);
        // Each numeric read passes the field's current value as the default, which is kept when
        // the tag is missing.
        this.tm = is.read(this.tm, 2, false);
        this.send_scenes = is.read(this.send_scenes, 3, false);
        this.barrage_flag = is.read(this.barrage_flag, 4, false);
    }
}
