/*
 * Represents a user message as a JCE struct with the same leading text fields, list and map as
 * SMsgInfo. It adds platform and type ints at the end and has no status, report type or media
 * list. writeTo emits tags 0 to 10, skipping null strings and containers and always writing tm,
 * show, plat and type. readFrom reads the same tags, using the two static templates for the list
 * and the map. The tags differ from SMsgInfo: here ext is tag 8, not 9.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息内容
 */
public final class SUserMsgInfo extends JceStruct {
    /**
     * The single placeholder entries added in the static block tell the stream to decode tag 5 as
     * a list of strings and tag 8 as a string map.
     */
    static ArrayList<String> cache_red_path = new ArrayList<String>();
    static Map<String, String> cache_ext;

    /**
     * 消息标识
     */
    public String msgid = "";

    /**
     * 消息标题
     */
    public String title = "";

    /**
     * 消息内容
     */
    public String content = "";

    /**
     * 消息配图
     */
    public String image_url = "";

    /**
     * 点击交互目标页
     */
    public String target = "";

    /**
     * 点击交互红点接口
     */
    public ArrayList<String> red_path = null;

    /**
     * 交互时间
     */
    public int tm = 0;

    /**
     * 是否显示已读标记
     */
    public int show = 0;

    /**
     * 非具体字段的扩展
     */
    public Map<String, String> ext = null;

    /**
     * 发送平台
     */
    public int plat = 0;

    /**
     * 类型
     */
    public int type = 0;

    public SUserMsgInfo() {
    }

    public SUserMsgInfo(String msgid, String title, String content, String image_url, String target, ArrayList<String> red_path, int tm, int show, Map<String, String> ext, int plat, int type) {
        this.msgid = msgid;
        this.title = title;
        this.content = content;
        this.image_url = image_url;
        this.target = target;
        this.red_path = red_path;
        this.tm = tm;
        this.show = show;
        this.ext = ext;
        this.plat = plat;
        this.type = type;
    }

    /**
     * Every tag here must stay in step with readFrom, since a shift would make the peer decode
     * values into the wrong fields or fail.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.msgid) {
            _os.write(this.msgid, 0);
        }
        if (null != this.title) {
            _os.write(this.title, 1);
        }
        if (null != this.content) {
            _os.write(this.content, 2);
        }
        if (null != this.image_url) {
            _os.write(this.image_url, 3);
        }
        if (null != this.target) {
            _os.write(this.target, 4);
        }
        if (null != this.red_path) {
            _os.write(this.red_path, 5);
        }
        _os.write(this.tm, 6);
        _os.write(this.show, 7);
        if (null != this.ext) {
            _os.write(this.ext, 8);
        }
        // plat and type are ints and are always written, so even zero values are sent.
        _os.write(this.plat, 9);
        _os.write(this.type, 10);
    }

    public void readFrom(JceInputStream _is) {
        this.msgid = _is.readString(0, false);
        this.title = _is.readString(1, false);
        this.content = _is.readString(2, false);
        this.image_url = _is.readString(3, false);
        this.target = _is.readString(4, false);
        this.red_path = (ArrayList<String>) (_is.read(cache_red_path, 5, false));
        this.tm = _is.read(this.tm, 6, false);
        this.show = _is.read(this.show, 7, false);
        // cache_ext must already hold its placeholder entry, and the static block guarantees this
        // before any instance exists.
        this.ext = (Map<String, String>) (_is.read(cache_ext, 8, false));
        this.plat = _is.read(this.plat, 9, false);
        this.type = _is.read(this.type, 10, false);
    }

    static {
        cache_red_path.add("");
        cache_ext = new HashMap<String, String>();
        cache_ext.put("", "");
    }
}
