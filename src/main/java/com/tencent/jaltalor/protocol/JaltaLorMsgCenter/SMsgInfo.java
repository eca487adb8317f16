/*
 * Models one message as a JCE struct, with text fields, a list of strings, time and status flags,
 * a string map for extras and a list of SMediaInfo items. writeTo emits twelve tags, 0 to 11, and
 * skips any null string or container, while the three ints at tags 6 to 8 are always written.
 * readFrom decodes the same tags. To decode the list and map fields it relies on static sample
 * containers, which the static initializer fills once, to tell the stream what element types to
 * build.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SMediaInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息内容
 */
public final class SMsgInfo extends JceStruct {
    /**
     * These are shared by all instances and are used only in readFrom, where they serve as type
     * templates. Each holds one placeholder entry, added in the static block, because the stream
     * learns the element type from that entry.
     */
    static ArrayList<String> cache_red_path = new ArrayList<String>();
    static Map<String, String> cache_ext;
    static ArrayList<SMediaInfo> cache_pic_url;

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
     * 消息状态
     */
    public int status = 0;

    /**
     * 非具体字段的扩展
     */
    public Map<String, String> ext = null;

    /**
     * 上报类型
     */
    public String report_msg_type = "";

    /**
     * 图片信息
     */
    public ArrayList<SMediaInfo> pic_url = null;

    public SMsgInfo() {
    }

    public SMsgInfo(String msgid, String title, String content, String image_url, String target, ArrayList<String> red_path, int tm, int show, int status, Map<String, String> ext, String report_msg_type, ArrayList<SMediaInfo> pic_url) {
        this.msgid = msgid;
        this.title = title;
        this.content = content;
        this.image_url = image_url;
        this.target = target;
        this.red_path = red_path;
        this.tm = tm;
        this.show = show;
        this.status = status;
        this.ext = ext;
        this.report_msg_type = report_msg_type;
        this.pic_url = pic_url;
    }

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
        // Containers default to null, and a null container is left out of the stream, so the
        // reader finds tag 5 absent.
        if (null != this.red_path) {
            _os.write(this.red_path, 5);
        }
        _os.write(this.tm, 6);
        _os.write(this.show, 7);
        _os.write(this.status, 8);
        if (null != this.ext) {
            _os.write(this.ext, 9);
        }
        if (null != this.report_msg_type) {
            _os.write(this.report_msg_type, 10);
        }
        if (null != this.pic_url) {
            _os.write(this.pic_url, 11);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.msgid = _is.readString(0, false);
        this.title = _is.readString(1, false);
        this.content = _is.readString(2, false);
        this.image_url = _is.readString(3, false);
        this.target = _is.readString(4, false);
        // The cast matches the template: because cache_red_path holds a String, tag 5 is decoded
        // as a list of strings.
        this.red_path = (ArrayList<String>) (_is.read(cache_red_path, 5, false));
        this.tm = _is.read(this.tm, 6, false);
        this.show = _is.read(this.show, 7, false);
        this.status = _is.read(this.status, 8, false);
        // Tag 9 is decoded as a string-to-string map, as the single empty-key, empty-value entry
        // in cache_ext indicates.
        this.ext = (Map<String, String>) (_is.read(cache_ext, 9, false));
        this.report_msg_type = _is.readString(10, false);
        this.pic_url = (ArrayList<SMediaInfo>) (_is.read(cache_pic_url, 11, false));
    }

    static {
        // Each template gets exactly one placeholder: an empty string, an empty key and value, and
        // a default SMediaInfo. This block runs when the class is initialised, so the templates
        // are ready before any readFrom call.
        cache_red_path.add("");
        cache_ext = new HashMap<String, String>();
        cache_ext.put("", "");
        cache_pic_url = new ArrayList<SMediaInfo>();
        SMediaInfo mediaInfo = new SMediaInfo();
        cache_pic_url.add(mediaInfo);
    }
}
