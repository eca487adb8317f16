/*
 * Report record with thirty fields, carrying identifiers, page and network context, device details
 * and an optional heartbeat extension, serialized as JCE tags 0 to 29. Fields get their defaults
 * in their declarations, so the no-arg constructor needs no body, while the long constructor takes
 * its arguments in tag order. writeTo always emits the seven primitive fields and emits strings
 * and hbeat_ext only when non-null; readFrom reads every tag back as optional in the same
 * ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorReportDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportInfo extends JceStruct {
    static int cache_terminal_type;
    /**
     * Static template for decoding tag 29; it is created at class load and shared by all
     * instances.
     */
    static SreportInfoHbeat cache_hbeat_ext = new SreportInfoHbeat();
    public long aid = 0;
    public String appid = "";
    public String category_id = "";
    public String cdn_ip = "";
    public String ch = "";
    public String egame_id = "";
    public String gift_id = "";
    /**
     * This is the only field that starts null, so a default instance writes 29 of the 30 tags and
     * omits tag 29.
     */
    public SreportInfoHbeat hbeat_ext = null;
    public String imei = "";
    public String lid = "";
    public String match_id = "";
    public String net_type = "";
    public String nid = "";
    public String open_id = "";
    public String page_id = "";
    public String page_referer = "";
    public String pid = "";
    public int platform = 0;
    public String pvid = "";
    public String rid = "";
    public int screen_type = 0;
    public long scenes = 0;
    public int terminal_type = 0;
    public String tid = "";
    public String url = "";
    public long uin = 0;
    public long user_type = 0;
    public String version = "";
    public String vid = "";
    public String room_id = "";

    public SReportInfo() {
    }

    /**
     * Parameter order follows the tag numbers, from platform at tag 0 through hbeat_ext at tag 29,
     * not the declaration order above; strings are stored as given, so passing null makes writeTo
     * skip that tag.
     */
    public SReportInfo(int platform, long scenes, long aid, String appid, String pid, String vid, String rid, String lid, String match_id, String tid, String nid, String category_id, String gift_id, String url, String room_id, String page_id, String version, String open_id, long uin, long user_type, String imei, String net_type, int terminal_type, String egame_id, String pvid, String cdn_ip, String ch, int screen_type, String page_referer, SreportInfoHbeat hbeat_ext) {
        this.platform = platform;
        this.scenes = scenes;
        this.aid = aid;
        this.appid = appid;
        this.pid = pid;
        this.vid = vid;
        this.rid = rid;
        this.lid = lid;
        this.match_id = match_id;
        this.tid = tid;
        this.nid = nid;
        this.category_id = category_id;
        this.gift_id = gift_id;
        this.url = url;
        this.room_id = room_id;
        this.page_id = page_id;
        this.version = version;
        this.open_id = open_id;
        this.uin = uin;
        this.user_type = user_type;
        this.imei = imei;
        this.net_type = net_type;
        this.terminal_type = terminal_type;
        this.egame_id = egame_id;
        this.pvid = pvid;
        this.cdn_ip = cdn_ip;
        this.ch = ch;
        this.screen_type = screen_type;
        this.page_referer = page_referer;
        this.hbeat_ext = hbeat_ext;
    }

    public void writeTo(JceOutputStream _os) {
        // Tags 0 to 2 are primitives and always written, even when zero.
        _os.write(this.platform, 0);
        _os.write(this.scenes, 1);
        _os.write(this.aid, 2);
        // Each string from tag 3 on is written only when non-null; with pid null, for instance,
        // the output goes straight from tag 3 to tag 5.
        if (this.appid != null) {
            _os.write(this.appid, 3);
        }
        if (this.pid != null) {
            _os.write(this.pid, 4);
        }
        if (this.vid != null) {
            _os.write(this.vid, 5);
        }
        if (this.rid != null) {
            _os.write(this.rid, 6);
        }
        if (this.lid != null) {
            _os.write(this.lid, 7);
        }
        if (this.match_id != null) {
            _os.write(this.match_id, 8);
        }
        if (this.tid != null) {
            _os.write(this.tid, 9);
        }
        if (this.nid != null) {
            _os.write(this.nid, 10);
        }
        if (this.category_id != null) {
            _os.write(this.category_id, 11);
        }
        if (this.gift_id != null) {
            _os.write(this.gift_id, 12);
        }
        if (this.url != null) {
            _os.write(this.url, 13);
        }
        if (this.room_id != null) {
            _os.write(this.room_id, 14);
        }
        if (this.page_id != null) {
            _os.write(this.page_id, 15);
        }
        if (this.version != null) {
            _os.write(this.version, 16);
        }
        if (this.open_id != null) {
            _os.write(this.open_id, 17);
        }
        // uin and user_type are longs and always written, so zero is sent explicitly rather than
        // omitted.
        _os.write(this.uin, 18);
        _os.write(this.user_type, 19);
        if (this.imei != null) {
            _os.write(this.imei, 20);
        }
        if (this.net_type != null) {
            _os.write(this.net_type, 21);
        }
        // terminal_type is always written and sits between the guarded strings at tags 20–21 and
        // 23–26.
        _os.write(this.terminal_type, 22);
        if (this.egame_id != null) {
            _os.write(this.egame_id, 23);
        }
        if (this.pvid != null) {
            _os.write(this.pvid, 24);
        }
        if (this.cdn_ip != null) {
            _os.write(this.cdn_ip, 25);
        }
        if (this.ch != null) {
            _os.write(this.ch, 26);
        }
        // screen_type at tag 27 is the last primitive; the remaining two tags hold a string and
        // the nested heartbeat struct.
        _os.write(this.screen_type, 27);
        if (this.page_referer != null) {
            _os.write(this.page_referer, 28);
        }
        // hbeat_ext is null by default, so it is sent only after a caller assigns one.
        if (this.hbeat_ext != null) {
            _os.write(this.hbeat_ext, 29);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Every read passes false as the required flag, so a missing tag does not fail decoding;
        // primitives then keep their current values.
        this.platform = _is.read(this.platform, 0, false);
        this.scenes = _is.read(this.scenes, 1, false);
        this.aid = _is.read(this.aid, 2, false);
        this.appid = _is.readString(3, false);
        this.pid = _is.readString(4, false);
        this.vid = _is.readString(5, false);
        this.rid = _is.readString(6, false);
        this.lid = _is.readString(7, false);
        this.match_id = _is.readString(8, false);
        this.tid = _is.readString(9, false);
        this.nid = _is.readString(10, false);
        this.category_id = _is.readString(11, false);
        this.gift_id = _is.readString(12, false);
        this.url = _is.readString(13, false);
        this.room_id = _is.readString(14, false);
        this.page_id = _is.readString(15, false);
        this.version = _is.readString(16, false);
        this.open_id = _is.readString(17, false);
        // Primitive tags 18, 19, 22 and 27 are read with the current field value as the fallback,
        // like tags 0 to 2.
        this.uin = _is.read(this.uin, 18, false);
        this.user_type = _is.read(this.user_type, 19, false);
        this.imei = _is.readString(20, false);
        this.net_type = _is.readString(21, false);
        this.terminal_type = _is.read(this.terminal_type, 22, false);
        this.egame_id = _is.readString(23, false);
        this.pvid = _is.readString(24, false);
        this.cdn_ip = _is.readString(25, false);
        this.ch = _is.readString(26, false);
        this.screen_type = _is.read(this.screen_type, 27, false);
        this.page_referer = _is.readString(28, false);
        // The static template supplies the struct type, and the decoded result replaces whatever
        // hbeat_ext held before.
        this.hbeat_ext = (SreportInfoHbeat) _is.read(cache_hbeat_ext, 29, false);
    }
}
