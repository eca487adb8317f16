/*
 * Basic live information for one anchor, serialized as a JCE struct with twelve fields under tags
 * 0 through 11. Nine of the fields are strings and are written only when non-null; is_live,
 * provider and anchor_id are always written. readFrom reads each tag back in the same order, so a
 * field's tag has to stay identical in both methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 主播直播基本信息
 */
public final class SAnchorLiveBasicInfo extends JceStruct {
    /**
     * 昵称
     */
    public String nick_name = "";
    /**
     * 头像
     */
    public String face_url = "";
    /**
     * 海报url
     */
    public String poster_url = "";
    /**
     * 是否直播中
     */
    public int is_live = 0;
    /**
     * 直播封面
     */
    public String live_cover_img = "";
    /**
     * 直播标题
     */
    public String live_title = "";
    /**
     * 直播pid
     */
    public String pid = "";
    /**
     * 频道号
     */
    public String channel_id = "";
    /**
     * 直播供应商
     */
    public int provider = 0;
    /**
     * 主播id
     */
    public long anchor_id = 0;
    /**
     * appid
     */
    public String appid = "";
    /**
     * 守护名
     */
    public String guardian_name = "";

    public SAnchorLiveBasicInfo() {
    }

    /**
     * Copies each argument into its field as given; no argument is checked.
     */
    public SAnchorLiveBasicInfo(String nick_name, String face_url, String poster_url, int is_live, String live_cover_img, String live_title, String pid, String channel_id, int provider, long anchor_id, String appid, String guardian_name) {
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.poster_url = poster_url;
        this.is_live = is_live;
        this.live_cover_img = live_cover_img;
        this.live_title = live_title;
        this.pid = pid;
        this.channel_id = channel_id;
        this.provider = provider;
        this.anchor_id = anchor_id;
        this.appid = appid;
        this.guardian_name = guardian_name;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // For example, with poster_url and guardian_name null, the output holds tags 0, 1 and 3
        // through 10, while tags 2 and 11 are simply absent.
        if (null != nick_name) {
            _os.write(nick_name, 0);
        }
        if (null != face_url) {
            _os.write(face_url, 1);
        }
        if (null != poster_url) {
            _os.write(poster_url, 2);
        }
        _os.write(is_live, 3);
        if (null != live_cover_img) {
            _os.write(live_cover_img, 4);
        }
        if (null != live_title) {
            _os.write(live_title, 5);
        }
        if (null != pid) {
            _os.write(pid, 6);
        }
        if (null != channel_id) {
            _os.write(channel_id, 7);
        }
        // provider and anchor_id go out as an int and a long under tags 8 and 9 whatever their
        // value, so 0 is sent explicitly.
        _os.write(provider, 8);
        _os.write(anchor_id, 9);
        if (null != appid) {
            _os.write(appid, 10);
        }
        if (null != guardian_name) {
            _os.write(guardian_name, 11);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // String tags come back through readString, which takes no default. is_live, provider and
        // anchor_id use the current field value when their tag is absent.
        this.nick_name = _is.readString(0, false);
        this.face_url = _is.readString(1, false);
        this.poster_url = _is.readString(2, false);
        this.is_live = _is.read(is_live, 3, false);
        this.live_cover_img = _is.readString(4, false);
        this.live_title = _is.readString(5, false);
        this.pid = _is.readString(6, false);
        this.channel_id = _is.readString(7, false);
        this.provider = _is.read(provider, 8, false);
        this.anchor_id = _is.read(anchor_id, 9, false);
        this.appid = _is.readString(10, false);
        this.guardian_name = _is.readString(11, false);
    }
}
