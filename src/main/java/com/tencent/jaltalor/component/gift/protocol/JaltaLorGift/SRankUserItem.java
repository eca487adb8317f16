/*
 * Describes one ranked user as a JCE struct with ten fields under tags 0 to 9, including nested
 * SRankUserPrivInfo, SRankVideoInfo and SLiveJumpInfo structs. writeTo always writes the numeric
 * fields and omits any String or nested struct that is null. readFrom reads every tag as optional.
 * The three static cache objects are shared templates that tell the reader which nested type to
 * decode at tags 4, 6 and 7.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;

public final class SRankUserItem extends JceStruct {
    static SRankUserPrivInfo cache_priv_info = new SRankUserPrivInfo();
    static SRankVideoInfo cache_video_info = new SRankVideoInfo();
    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();
    public long uid;
    public String nick;
    public String face_url;
    public long score;
    public SRankUserPrivInfo priv_info;
    public int trend;
    public SRankVideoInfo video_info;
    public SLiveJumpInfo jump;
    public int sex;
    public int noble_invisible;

    public SRankUserItem() {
        this.uid = 0L;
        this.nick = "";
        this.face_url = "";
        this.score = 0L;
        this.priv_info = null;
        this.trend = 0;
        this.video_info = null;
        this.jump = null;
        this.sex = 0;
        this.noble_invisible = 0;
    }

    /**
     * Parameters are assigned after the defaults, so passing null for nick, face_url, priv_info,
     * video_info or jump makes writeTo drop that tag.
     */
    public SRankUserItem(long uid_, String nick_, String face_url_, long score_, SRankUserPrivInfo priv_info_, int trend_, SRankVideoInfo video_info_, SLiveJumpInfo jump_, int sex_, int noble_invisible_) {
        this.uid = 0L;
        this.nick = "";
        this.face_url = "";
        this.score = 0L;
        this.priv_info = null;
        this.trend = 0;
        this.video_info = null;
        this.jump = null;
        this.sex = 0;
        this.noble_invisible = 0;
        this.uid = uid_;
        this.nick = nick_;
        this.face_url = face_url_;
        this.score = score_;
        this.priv_info = priv_info_;
        this.trend = trend_;
        this.video_info = video_info_;
        this.jump = jump_;
        this.sex = sex_;
        this.noble_invisible = noble_invisible_;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        if (this.nick != null) {
            _os.write(this.nick, 1);
        }
        if (this.face_url != null) {
            _os.write(this.face_url, 2);
        }
        _os.write(this.score, 3);
        if (this.priv_info != null) {
            _os.write(this.priv_info, 4);
        }
        _os.write(this.trend, 5);
        if (this.video_info != null) {
            _os.write(this.video_info, 6);
        }
        if (this.jump != null) {
            _os.write(this.jump, 7);
        }
        _os.write(this.sex, 8);
        _os.write(this.noble_invisible, 9);
    }

    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        // nick and face_url get no default from this object. The numeric reads differ: they return
        // the current value when their tag is missing.
        this.nick = _is.readString(1, false);
        this.face_url = _is.readString(2, false);
        this.score = _is.read(this.score, 3, false);
        // Nested reads depend on each static template having the same type as its field, because
        // the result is cast straight to that type.
        this.priv_info = (SRankUserPrivInfo) _is.read(cache_priv_info, 4, false);
        this.trend = _is.read(this.trend, 5, false);
        this.video_info = (SRankVideoInfo) _is.read(cache_video_info, 6, false);
        this.jump = (SLiveJumpInfo) _is.read(cache_jump, 7, false);
        this.sex = _is.read(this.sex, 8, false);
        this.noble_invisible = _is.read(this.noble_invisible, 9, false);
    }
}
