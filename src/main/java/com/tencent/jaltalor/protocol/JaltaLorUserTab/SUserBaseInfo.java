/*
 * Carries the profile data a user tab shows as a JCE struct: face and frame image addresses,
 * nickname, fan and follow counts, a background image and four text colours. writeTo emits each
 * field under a fixed tag from 0 to 9, and readFrom reads the same tags back. Both methods, and
 * any peer that decodes this struct, must agree on that numbering. Every tag is read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserBaseInfo extends JceStruct {
    /**
     * Fields start as empty strings or zero, so an instance built with the no-argument constructor
     * writes every tag.
     */
    public String face_url = "";
    public String nick_name = "";
    public long fans_count = 0; // 粉丝数
    public long follow_count = 0; // 关注数
    public String background_img = "";
    public String nick_start_colour = "";
    public String nick_end_colour = "";
    public String background_up_text_colour = "";
    public String background_down_text_colour = "";
    public String head_frame_url = "";// 用户头像框

    public SUserBaseInfo() {
    }

    /**
     * Stores the arguments as given; any string passed as null is left out when encoding.
     */
    public SUserBaseInfo(String face_url, String nick_name, long fans_count, long follow_count, String background_img, String nick_start_colour, String nick_end_colour, String background_up_text_colour, String background_down_text_colour, String head_frame_url) {
        this.face_url = face_url;
        this.nick_name = nick_name;
        this.fans_count = fans_count;
        this.follow_count = follow_count;
        this.background_img = background_img;
        this.nick_start_colour = nick_start_colour;
        this.nick_end_colour = nick_end_colour;
        this.background_up_text_colour = background_up_text_colour;
        this.background_down_text_colour = background_down_text_colour;
        this.head_frame_url = head_frame_url;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is skipped because there is nothing to encode, so its tag is absent for
        // the reader. The two counts are primitives and are always written.
        if (null != this.face_url) {
            _os.write(this.face_url, 0);
        }
        if (null != this.nick_name) {
            _os.write(this.nick_name, 1);
        }
        _os.write(this.fans_count, 2);
        _os.write(this.follow_count, 3);
        if (null != this.background_img) {
            _os.write(this.background_img, 4);
        }
        if (null != this.nick_start_colour) {
            _os.write(this.nick_start_colour, 5);
        }
        if (null != this.nick_end_colour) {
            _os.write(this.nick_end_colour, 6);
        }
        if (null != this.background_up_text_colour) {
            _os.write(this.background_up_text_colour, 7);
        }
        if (null != this.background_down_text_colour) {
            _os.write(this.background_down_text_colour, 8);
        }
        if (null != this.head_frame_url) {
            _os.write(this.head_frame_url, 9);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes false, so a missing tag is not an error. For the counts, the current
        // value is passed in as the fallback: a message without tag 2 leaves fans_count as it was.
        this.face_url = _is.readString(0, false);
        this.nick_name = _is.readString(1, false);
        this.fans_count = _is.read(this.fans_count, 2, false);
        this.follow_count = _is.read(this.follow_count, 3, false);
        this.background_img = _is.readString(4, false);
        this.nick_start_colour = _is.readString(5, false);
        this.nick_end_colour = _is.readString(6, false);
        this.background_up_text_colour = _is.readString(7, false);
        this.background_down_text_colour = _is.readString(8, false);
        this.head_frame_url = _is.readString(9, false);
    }

}
