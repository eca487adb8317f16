/*
 * Holds the display fields of a bubble: title, text, icon, display duration, jump target and jump
 * mode. It encodes them as a tagged JCE struct. writeTo emits tags 0 through 5 in field order, and
 * readFrom reads the same tags back. The tag number paired with each field is therefore the wire
 * layout both sides must share. SBubbleInfo carries this struct at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltalorDCEventInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBubbleBaseInfo extends JceStruct {

    /** 泡泡标题*/
    public String title = "";

    /** 泡泡内容*/
    public String content = "";

    /** 泡泡icon*/
    public String icon_url = "";

    /** 展示时长*/
    public int effective_time = 0;

    /** 跳转地址*/
    public String jump_url = "";

    /** 跳转方式*/
    public int jump_type = 0;

    public SBubbleBaseInfo() {

    }

    public SBubbleBaseInfo(String title, String content, String icon_url, int effective_time, String jump_url, int jump_type) {
        this.title = title;
        this.content = content;
        this.icon_url = icon_url;
        this.effective_time = effective_time;
        this.jump_url = jump_url;
        this.jump_type = jump_type;
    }

    /**
     * Null strings are skipped rather than written, so a receiver sees their tag as absent. The
     * two ints are always written, even when they are 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.title) {
            _os.write(this.title, 0);
        }
        if (null != this.content) {
            _os.write(this.content, 1);
        }
        if (null != this.icon_url) {
            _os.write(this.icon_url, 2);
        }
        _os.write(this.effective_time, 3);
        if (null != this.jump_url) {
            _os.write(this.jump_url, 4);
        }
        _os.write(this.jump_type, 5);
    }

    /**
     * Every tag is read as optional, so a message missing any field still decodes. The int reads
     * pass the field's current value in as the default.
     */
    public void readFrom(JceInputStream _is) {
        this.title = _is.readString(0, false);
        this.content = _is.readString(1, false);
        this.icon_url = _is.readString(2, false);
        this.effective_time = _is.read(this.effective_time, 3, false);
        this.jump_url = _is.readString(4, false);
        this.jump_type = _is.read(this.jump_type, 5, false);
    }
}
