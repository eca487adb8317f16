/*
 * Holds the full content of one message: timestamps, id, type, title, content, image, target, a
 * list of red_path strings, tm, show and plat values, a string-to-string ext map, a report type
 * and a list of SMediaInfo pictures. It is serialized as JCE tags 0 to 14. Three static templates,
 * built once in the static block, tell readFrom the element, key and value types for the list and
 * map tags, and they are never sent. writeTo skips every null string, list or map, and readFrom
 * treats all tags as optional.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SMediaInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//站内信详细字段
public final class SMsgDetail extends JceStruct {
    public long create_ts = 0;
    public long modify_ts = 0;
    public String msgid = "";
    public int type = 0; //消息展示类型
    public String title = "";
    public String content = "";
    public String image_url = "";
    public String target = "";
    /**
     * Template with one string element, so that tag 8 decodes as a list of strings.
     */
    static ArrayList<String> cache_red_path;
    public ArrayList<String> red_path = null;
    public int tm = 0;
    public int show = 0;
    public int plat = 0;
    /**
     * Template map with one String-to-String entry, which gives the reader the key and value types
     * for tag 12.
     */
    static Map<String, String> cache_ext;
    public Map<String, String> ext = null;
    public String report_msg_type = "";
    /**
     * Template with one default SMediaInfo, so that tag 14 decodes as a list of that struct.
     */
    static ArrayList<SMediaInfo> cache_pic_url;
    public ArrayList<SMediaInfo> pic_url = null;

    public SMsgDetail() {
    }

    public SMsgDetail(long create_ts, long modify_ts, String msgid, int type, String title, String content, String image_url, String target, ArrayList<String> red_path, int tm, int show, int plat, Map<String, String> ext, String report_msg_type, ArrayList<SMediaInfo> pic_url) {
        this.create_ts = create_ts;
        this.modify_ts = modify_ts;
        this.msgid = msgid;
        this.type = type;
        this.title = title;
        this.content = content;
        this.image_url = image_url;
        this.target = target;
        this.red_path = red_path;
        this.tm = tm;
        this.show = show;
        this.plat = plat;
        this.ext = ext;
        this.report_msg_type = report_msg_type;
        this.pic_url = pic_url;
    }

    /**
     * Writes in tag order. For example, with red_path and ext null the output jumps from tag 7 to
     * 9 and from tag 11 to 13, while tm, show and plat at tags 9 to 11 are always present.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.create_ts, 0);
        stream.write(this.modify_ts, 1);
        if (this.msgid != null) {
            stream.write(this.msgid, 2);
        }

        stream.write(this.type, 3);
        if (this.title != null) {
            stream.write(this.title, 4);
        }

        if (this.content != null) {
            stream.write(this.content, 5);
        }

        if (this.image_url != null) {
            stream.write(this.image_url, 6);
        }

        if (this.target != null) {
            stream.write(this.target, 7);
        }

        if (this.red_path != null) {
            stream.write(this.red_path, 8);
        }

        stream.write(this.tm, 9);
        stream.write(this.show, 10);
        stream.write(this.plat, 11);
        if (this.ext != null) {
            stream.write(this.ext, 12);
        }

        if (this.report_msg_type != null) {
            stream.write(this.report_msg_type, 13);
        }

        if (this.pic_url != null) {
            stream.write(this.pic_url, 14);
        }

    }

    public void readFrom(JceInputStream stream) {
        this.create_ts = stream.read(this.create_ts, 0, false);
        this.modify_ts = stream.read(this.modify_ts, 1, false);
        this.msgid = stream.readString(2, false);
        this.type = stream.read(this.type, 3, false);
        this.title = stream.readString(4, false);
        this.content = stream.readString(5, false);
        this.image_url = stream.readString(6, false);
        this.target = stream.readString(7, false);
        // These casts are unchecked. Each collection field is assigned the call's result, and the
        // shared template itself is not stored.
        this.red_path = (ArrayList<String>) stream.read(cache_red_path, 8, false);
        this.tm = stream.read(this.tm, 9, false);
        this.show = stream.read(this.show, 10, false);
        this.plat = stream.read(this.plat, 11, false);
        this.ext = (Map<String, String>) stream.read(cache_ext, 12, false);
        this.report_msg_type = stream.readString(13, false);
        this.pic_url = (ArrayList<SMediaInfo>) stream.read(cache_pic_url, 14, false);
    }

    static {
        // Runs once at class load, so the templates exist before any readFrom call.
        cache_red_path = new ArrayList();
        cache_red_path.add("");
        cache_ext = new HashMap();
        cache_ext.put("", "");
        cache_pic_url = new ArrayList();
        SMediaInfo info = new SMediaInfo();
        cache_pic_url.add(info);
    }
}
