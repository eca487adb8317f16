/*
 * Describes one barrage item: its text, a time, a type, the sender's uid and nick, an id and a
 * string map of extra fields. writeTo emits these at tags 0 to 6 in that order and skips any null
 * string or map, and readFrom reads them back with every tag optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SVodBarrageItem extends JceStruct {
    /**
     * Shared by all instances and filled once in the static block; its single entry only gives
     * is.read the key and value types for tag 6.
     */
    static Map<String, String> cache_ext = new HashMap();
    public String content = "";
    public long tm = 0;
    public int type = 0;
    public long uid = 0;
    public String nick = "";
    public String barrage_id = "";
    public Map<String, String> ext = null;

    public SVodBarrageItem() {
    }

    public SVodBarrageItem(String content, long tm, int type, long uid, String nick, String barrage_id, Map<String, String> ext) {
        this.content = content;
        this.tm = tm;
        this.type = type;
        this.uid = uid;
        this.nick = nick;
        this.barrage_id = barrage_id;
        this.ext = ext;
    }

    public void writeTo(JceOutputStream os) {
        if (null != this.content) {
            os.write(this.content, 0);
        }
        os.write(this.tm, 1);
        os.write(this.type, 2);
        os.write(this.uid, 3);
        if (null != this.nick) {
            os.write(this.nick, 4);
        }
        if (null != this.barrage_id) {
            os.write(this.barrage_id, 5);
        }
        if (null != this.ext) {
            os.write(this.ext, 6);
        }
    }

    public void readFrom(JceInputStream is) {
        this.content = is.readString(0, false);
        // Passing the current value as the default means a missing tm, type or uid keeps what the
        // field held before readFrom ran.
        this.tm = is.read(this.tm, 1, false);
        this.type = is.read(this.type, 2, false);
        this.uid = is.read(this.uid, 3, false);
        this.nick = is.readString(4, false);
        this.barrage_id = is.readString(5, false);
        this.ext = (Map) is.read(cache_ext, 6, false);
    }

    static {
        cache_ext.put("", "");
    }
}
