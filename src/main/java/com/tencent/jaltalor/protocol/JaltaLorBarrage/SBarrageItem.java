/*
 * Encodes one barrage message as a JCE struct under tags 0 to 8: a sender uid, three strings, a
 * time, a type, two scene longs, a string map and a trailing long. SGetLastestBarrageRsp carries a
 * list of these. Both methods visit the tags in the same ascending order, and send_scenes comes
 * last at tag 8.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SBarrageItem extends JceStruct {
    static Map<String, String> cache_ext;
    public String content = "";
    public Map<String, String> ext = null;
    public String msgid = "";
    public String nick = "";
    public long scenes_flag = 0;
    public long send_scenes = 0;
    public long tm = 0;
    public int type = 0;
    public long uid = 0;

    public SBarrageItem() {
    }

    public SBarrageItem(long uid, String msgid, String nick, String content, long tm, int type, long scenes_flag, Map<String, String> ext, long send_scenes) {
        this.uid = uid;
        this.msgid = msgid;
        this.nick = nick;
        this.content = content;
        this.tm = tm;
        this.type = type;
        this.scenes_flag = scenes_flag;
        this.ext = ext;
        this.send_scenes = send_scenes;
    }

    static {
        // One empty-string entry gives the reader the key and value types for the tag 7 map.
        cache_ext = new HashMap<>();
        cache_ext.put("", "");
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the three strings and ext are guarded against null; the numeric fields are written
        // every time, including zeros.
        jceOutputStream.write(this.uid, 0);
        if (this.msgid != null) {
            jceOutputStream.write(this.msgid, 1);
        }
        if (this.nick != null) {
            jceOutputStream.write(this.nick, 2);
        }
        if (this.content != null) {
            jceOutputStream.write(this.content, 3);
        }
        jceOutputStream.write(this.tm, 4);
        jceOutputStream.write(this.type, 5);
        jceOutputStream.write(this.scenes_flag, 6);
        if (this.ext != null) {
            jceOutputStream.write(this.ext, 7);
        }
        jceOutputStream.write(this.send_scenes, 8);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.msgid = jceInputStream.readString(1, false);
        this.nick = jceInputStream.readString(2, false);
        this.content = jceInputStream.readString(3, false);
        this.tm = jceInputStream.read(this.tm, 4, false);
        this.type = jceInputStream.read(this.type, 5, false);
        this.scenes_flag = jceInputStream.read(this.scenes_flag, 6, false);
        // A raw Map cast is used because the reader returns an object shaped by cache_ext.
        this.ext = (Map) jceInputStream.read(cache_ext, 7, false);
        this.send_scenes = jceInputStream.read(this.send_scenes, 8, false);
    }
}
