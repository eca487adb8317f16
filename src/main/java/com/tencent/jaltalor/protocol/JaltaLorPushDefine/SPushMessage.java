/*
 * A full push notification payload as a JCE struct with 25 fields at tags 0 to 24, covering texts,
 * a jump target, display flags, version ranges, media, expiry and several string maps. writeTo
 * emits the fields in ascending tag order. It skips null strings, lists and maps but always writes
 * numbers. readFrom decodes the same tags in the same order. List and map fields decode through
 * static sample collections, each seeded with one element or entry that tells the stream which
 * types to build. Changing a tag in one method but not in the other misaligns every reader of that
 * field.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SMediaInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Push消息结构体
 **/
public final class SPushMessage extends JceStruct {
    public String msgid = "";// 消息ID
    public String title = "";// 消息的title
    public String content = "";// 消息的正文
    public String image_url = "";// 消息的image_url
    public String target = "";// 跳转目标页面
    /**
     * Null by default, so a fresh message writes no tag 5.
     */
    public ArrayList<String> red_path = null;// 小红点key
    public int tm = 0;// 保存时间
    /**
     * A plain int. The EMsgShowType constants are powers of two that can be OR-ed into it, for
     * example 2|8 = 10.
     */
    public int show = 0;// 控制展示的字段
    public int type = 0;// 消息分类
    public Map<String, String> ext = null;// 扩展字段
    public ArrayList<SPushVersion> android_version = null;// android版本
    public ArrayList<SPushVersion> ios_version = null;// ios版本
    /**
     * A long, so it goes through the long overload of write at tag 12.
     */
    public long id = (long) (0);// 运营推push id
    public int push_channel = 0;// 推送通道 0:APP Push 1:辅助通道
    public String report_msg_type = "";// 上报消息类型
    public ArrayList<SMediaInfo> pic_url = null;// 图片信息
    /**
     * Also a long, and written at tag 16 even when it is 0.
     */
    public long expired_ts = (long) (0);// 消息过期时间
    public String title_tips = "";// push 消息提示
    public int remind_count = 0;// 提醒次数
    public Map<String, String> ext2 = null;// 扩展字段2
    public String icon_tips = "";// 小图标Tips
    public String button_tips = "";// 通知栏Tips
    public int service_type = 0;// 服务类型
    public int end_tm = 0;// 结束时间
    public Map<String, String> report_info = null;// 上报信息

    public SPushMessage() {
    }

    /**
     * Stores every argument as given, including null strings and collections, which writeTo then
     * leaves out.
     */
    public SPushMessage(String msgid, String title, String content, String image_url, String target, ArrayList<String> red_path, int tm, int show, int type, Map<String, String> ext, ArrayList<SPushVersion> android_version, ArrayList<SPushVersion> ios_version, long id, int push_channel, String report_msg_type, ArrayList<SMediaInfo> pic_url, long expired_ts, String title_tips, int remind_count, Map<String, String> ext2, String icon_tips, String button_tips, int service_type, int end_tm, Map<String, String> report_info) {
        this.msgid = msgid;
        this.title = title;
        this.content = content;
        this.image_url = image_url;
        this.target = target;
        this.red_path = red_path;
        this.tm = tm;
        this.show = show;
        this.type = type;
        this.ext = ext;
        this.android_version = android_version;
        this.ios_version = ios_version;
        this.id = id;
        this.push_channel = push_channel;
        this.report_msg_type = report_msg_type;
        this.pic_url = pic_url;
        this.expired_ts = expired_ts;
        this.title_tips = title_tips;
        this.remind_count = remind_count;
        this.ext2 = ext2;
        this.icon_tips = icon_tips;
        this.button_tips = button_tips;
        this.service_type = service_type;
        this.end_tm = end_tm;
        this.report_info = report_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Strings go out only when non-null, and an empty string is still written. A default
        // instance therefore writes 18 tags, since its 7 collections are null.
        if (null != msgid) {
            _os.write(msgid, 0);
        }
        if (null != title) {
            _os.write(title, 1);
        }
        if (null != content) {
            _os.write(content, 2);
        }
        if (null != image_url) {
            _os.write(image_url, 3);
        }
        if (null != target) {
            _os.write(target, 4);
        }
        if (null != red_path) {
            _os.write(red_path, 5);
        }
        // Numeric fields have no null state and are written every time, even when they are 0.
        _os.write(tm, 6);
        _os.write(show, 7);
        _os.write(type, 8);
        if (null != ext) {
            _os.write(ext, 9);
        }
        if (null != android_version) {
            _os.write(android_version, 10);
        }
        if (null != ios_version) {
            _os.write(ios_version, 11);
        }
        _os.write(id, 12);
        _os.write(push_channel, 13);
        if (null != report_msg_type) {
            _os.write(report_msg_type, 14);
        }
        if (null != pic_url) {
            _os.write(pic_url, 15);
        }
        _os.write(expired_ts, 16);
        if (null != title_tips) {
            _os.write(title_tips, 17);
        }
        _os.write(remind_count, 18);
        if (null != ext2) {
            _os.write(ext2, 19);
        }
        if (null != icon_tips) {
            _os.write(icon_tips, 20);
        }
        if (null != button_tips) {
            _os.write(button_tips, 21);
        }
        _os.write(service_type, 22);
        _os.write(end_tm, 23);
        if (null != report_info) {
            _os.write(report_info, 24);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads follow the same ascending tag order as writeTo. String fields take readString's
        // result directly, with no default passed.
        msgid = _is.readString(0, false);
        title = _is.readString(1, false);
        content = _is.readString(2, false);
        image_url = _is.readString(3, false);
        target = _is.readString(4, false);
        // cache_red_path is the type sample; its one String element makes list items decode as
        // strings, and the unchecked cast depends on that.
        red_path = (ArrayList<String>) _is.read(cache_red_path, 5, false);
        // The current value is the fallback, so an absent tag 6 leaves tm unchanged.
        tm = _is.read(tm, 6, false);
        show = _is.read(show, 7, false);
        type = _is.read(type, 8, false);
        ext = (Map<String, String>) _is.read(cache_ext, 9, false);
        // The SPushVersion samples make both version lists decode their elements as SPushVersion
        // structs.
        android_version = (ArrayList<SPushVersion>) _is.read(cache_android_version, 10, false);
        ios_version = (ArrayList<SPushVersion>) _is.read(cache_ios_version, 11, false);
        id = _is.read(id, 12, false);
        push_channel = _is.read(push_channel, 13, false);
        report_msg_type = _is.readString(14, false);
        // The SMediaInfo sample sets the element type for tag 15.
        pic_url = (ArrayList<SMediaInfo>) _is.read(cache_pic_url, 15, false);
        expired_ts = _is.read(expired_ts, 16, false);
        title_tips = _is.readString(17, false);
        remind_count = _is.read(remind_count, 18, false);
        ext2 = (Map<String, String>) _is.read(cache_ext2, 19, false);
        icon_tips = _is.readString(20, false);
        button_tips = _is.readString(21, false);
        service_type = _is.read(service_type, 22, false);
        end_tm = _is.read(end_tm, 23, false);
        report_info = (Map<String, String>) _is.read(cache_report_info, 24, false);
    }

    /**
     * The static samples are shared by every instance and built once at class load; readFrom only
     * hands them to the stream.
     */
    static ArrayList<String> cache_red_path;

    static {
        cache_red_path = new ArrayList<String>();
        // The single element marks the list item type as String.
        cache_red_path.add("");
    }

    static Map<String, String> cache_ext;

    static {
        cache_ext = new HashMap<String, String>();
        // One String key and one String value mark both map types.
        cache_ext.put("", "");
    }

    static ArrayList<SPushVersion> cache_android_version;

    static {
        cache_android_version = new ArrayList<SPushVersion>();
        // A default SPushVersion supplies the struct type for list elements.
        SPushVersion androidVersion = new SPushVersion();
        cache_android_version.add(androidVersion);
    }

    static ArrayList<SPushVersion> cache_ios_version;

    static {
        cache_ios_version = new ArrayList<SPushVersion>();
        SPushVersion iosVersion = new SPushVersion();
        cache_ios_version.add(iosVersion);
    }

    static ArrayList<SMediaInfo> cache_pic_url;

    static {
        cache_pic_url = new ArrayList<SMediaInfo>();
        // A default SMediaInfo supplies the element type for pic_url.
        SMediaInfo mediaInfo = new SMediaInfo();
        cache_pic_url.add(mediaInfo);
    }

    static Map<String, String> cache_ext2;

    static {
        cache_ext2 = new HashMap<String, String>();
        // This serves as the String-to-String sample for ext2.
        cache_ext2.put("", "");
    }

    static Map<String, String> cache_report_info;

    static {
        cache_report_info = new HashMap<String, String>();
        // This serves as the String-to-String sample for report_info.
        cache_report_info.put("", "");
    }
}
