/*
 * Carries a game event notification request as a Jce struct of seventeen fields: mostly strings,
 * plus a retry counter, a nested SEsportGameDataReq and a string-to-string map. writeTo emits each
 * field under tags 0 to 16 in declaration order and skips null references. readFrom reads the same
 * tags back, so the tag numbers in the two methods must stay in step for both sides to agree. The
 * static cache objects tell readFrom which concrete struct and map types to decode the nested
 * fields into.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorEsportsResultSettle.SEsportGameDataReq;

import java.util.HashMap;
import java.util.Map;

/**
 * 广播入参
 */

public final class SElpGameNotifyReq extends JceStruct {
    public String event = "";//游戏事件名
    public String openid = "";//用户的openId
    public String accesstoken = "";//用户的accesstoken
    public String appid = "";//应用id
    public String gamedata = "";// 场次信息
    public String mark = "";
    public String mode = "";//游戏模式
    public String os = "";//android or ios
    public String platform = "";//平台：1-wechat,2-qq,3-qqapp,4-iOS
    public String room_entity = "";
    public String room_id = "";//唯一性别标识直播间
    public String room_seq = "";//唯一性，标记房间号
    public String feature = "";
    public int retry_count = 0; // 业务上报的重试次数字段
    public String role_id = ""; //游戏中的userId
    public SEsportGameDataReq against_data = null;
    public Map<String, String> comm_params = null;

    /**
     * Leaves every field at its declared default: empty strings, zero retries, and a null struct
     * and map.
     */
    public SElpGameNotifyReq() {

    }

    /**
     * Assigns all seventeen fields as given, with no null checks; a null string or reference
     * passed here is later left out of writeTo's output.
     */
    public SElpGameNotifyReq(String event, String openid, String accesstoken, String appid, String gamedata, String mark, String mode, String os, String platform, String room_entity, String room_id, String room_seq, String feature, int retry_count, String role_id, SEsportGameDataReq against_data, Map<String, String> comm_params) {
        this.event = event;
        this.openid = openid;
        this.accesstoken = accesstoken;
        this.appid = appid;
        this.gamedata = gamedata;
        this.mark = mark;
        this.mode = mode;
        this.os = os;
        this.platform = platform;
        this.room_entity = room_entity;
        this.room_id = room_id;
        this.room_seq = room_seq;
        this.feature = feature;
        this.retry_count = retry_count;
        this.role_id = role_id;
        this.against_data = against_data;
        this.comm_params = comm_params;
    }

    /**
     * A null field is skipped, so its tag is absent from the encoded message rather than written
     * as empty.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.event) {
            _os.write(this.event, 0);
        }
        if (null != this.openid) {
            _os.write(this.openid, 1);
        }
        if (null != this.accesstoken) {
            _os.write(this.accesstoken, 2);
        }
        if (null != this.appid) {
            _os.write(this.appid, 3);
        }
        if (null != this.gamedata) {
            _os.write(this.gamedata, 4);
        }
        if (null != this.mark) {
            _os.write(this.mark, 5);
        }
        if (null != this.mode) {
            _os.write(this.mode, 6);
        }
        if (null != this.os) {
            _os.write(this.os, 7);
        }
        if (null != this.platform) {
            _os.write(this.platform, 8);
        }
        if (null != this.room_entity) {
            _os.write(this.room_entity, 9);
        }
        if (null != this.room_id) {
            _os.write(this.room_id, 10);
        }
        if (null != this.room_seq) {
            _os.write(this.room_seq, 11);
        }
        if (null != this.feature) {
            _os.write(this.feature, 12);
        }
        // retry_count is a primitive, so tag 13 is written on every call, including when the value
        // is 0.
        _os.write(this.retry_count, 13);
        if (null != this.role_id) {
            _os.write(this.role_id, 14);
        }
        if (null != this.against_data) {
            _os.write(this.against_data, 15);
        }
        if (null != this.comm_params) {
            _os.write(this.comm_params, 16);
        }
    }

    /**
     * Every read is marked not required, so a message that lacks a tag does not fail; each tag
     * here must match writeTo, for example role_id is written under 14 and read from 14.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.event = _is.readString(0, false);
        this.openid = _is.readString(1, false);
        this.accesstoken = _is.readString(2, false);
        this.appid = _is.readString(3, false);
        this.gamedata = _is.readString(4, false);
        this.mark = _is.readString(5, false);
        this.mode = _is.readString(6, false);
        this.os = _is.readString(7, false);
        this.platform = _is.readString(8, false);
        this.room_entity = _is.readString(9, false);
        this.room_id = _is.readString(10, false);
        this.room_seq = _is.readString(11, false);
        this.feature = _is.readString(12, false);
        // The current retry_count is passed in as the value to fall back on when tag 13 is
        // missing.
        this.retry_count = _is.read(this.retry_count, 13, false);
        this.role_id = _is.readString(14, false);
        // cache_against_data serves only as a type template that tells the stream which struct to
        // build for tag 15; the result is cast back to SEsportGameDataReq.
        this.against_data = (SEsportGameDataReq) _is.read(cache_against_data, 15, false);
        this.comm_params = (Map<String, String>) _is.read(cache_comm_params, 16, false);
    }

    static SEsportGameDataReq cache_against_data = new SEsportGameDataReq();
    static Map<String, String> cache_comm_params;

    static {
        // The template map holds one entry so that the stream can see the key and value types when
        // decoding tag 16.
        cache_comm_params = new HashMap<String, String>();
        String __key = "";
        String __value = "";
        cache_comm_params.put(__key, __value);
    }
}
