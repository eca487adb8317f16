/*
 * Describes one message-center entry as a JCE struct: its type, name, icon, unread count, last
 * message title and time, and jump address. writeTo emits the seven fields at tags 0 to 6, always
 * writing the three numbers and writing the strings only when they are non-null. readFrom reads
 * the same tags and treats every field as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 消息中心入口结构体
 */
public final class SMsgEntryInfo extends JceStruct {
    /**
     * 入口类型
     */
    public int entry_type = 0;

    /**
     * 入口名称
     */
    public String entry_name = "";

    /**
     * 入口图标
     */
    public String entry_icon = "";

    /**
     * 未读消息数
     */
    public int unread_msg_count = 0;

    /**
     * 消息标题
     */
    public String last_msg_title = "";

    /**
     * 消息时间
     */
    public long last_msg_ts = 0L;

    /**
     * 跳转地址
     */
    public String entry_url = "";

    public SMsgEntryInfo() {
    }

    public SMsgEntryInfo(int entry_type, String entry_name, String entry_icon, int unread_msg_count, String last_msg_title, long last_msg_ts, String entry_url) {
        this.entry_type = entry_type;
        this.entry_name = entry_name;
        this.entry_icon = entry_icon;
        this.unread_msg_count = unread_msg_count;
        this.last_msg_title = last_msg_title;
        this.last_msg_ts = last_msg_ts;
        this.entry_url = entry_url;
    }

    /**
     * The tag order here must match readFrom and the other side's definition of this struct,
     * because renumbering a field breaks decoding by the peer.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.entry_type, 0);
        if (null != this.entry_name) {
            _os.write(this.entry_name, 1);
        }
        if (null != this.entry_icon) {
            _os.write(this.entry_icon, 2);
        }
        _os.write(this.unread_msg_count, 3);
        if (null != this.last_msg_title) {
            _os.write(this.last_msg_title, 4);
        }
        // last_msg_ts goes through the long overload, so timestamps beyond the int range are kept
        // intact.
        _os.write(this.last_msg_ts, 5);
        if (null != this.entry_url) {
            _os.write(this.entry_url, 6);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.entry_type = _is.read(this.entry_type, 0, false);
        this.entry_name = _is.readString(1, false);
        this.entry_icon = _is.readString(2, false);
        // Numeric fields pass their current value as the default. For example, a stream with no
        // tag 3 keeps unread_msg_count as it was, which is 0 on a freshly built object.
        this.unread_msg_count = _is.read(this.unread_msg_count, 3, false);
        this.last_msg_title = _is.readString(4, false);
        this.last_msg_ts = _is.read(this.last_msg_ts, 5, false);
        this.entry_url = _is.readString(6, false);
    }
}
