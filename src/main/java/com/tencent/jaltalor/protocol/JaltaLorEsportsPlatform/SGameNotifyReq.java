/*
 * Game notification request mapping seventeen fields to tags 0 to 16. Fifteen are strings,
 * retry_count is an int at tag 13, against_data is a nested SEsportGameDataReq at tag 15, and
 * comm_params is a String-to-String map at tag 16. writeTo emits them in tag order and skips null
 * references. readFrom reads them back in the same order, each as optional, using two static
 * prototypes to type the nested struct and the map.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorEsportsResultSettle.SEsportGameDataReq;

import java.util.HashMap;
import java.util.Map;

/**
 * Field declaration order has no effect on the wire. Only the tag numbers used in writeTo and
 * readFrom count.
 */
public final class SGameNotifyReq extends JceStruct {
    public String accesstoken = "";
    public SEsportGameDataReq against_data = null;
    /**
     * Prototype passed to the reader so tag 15 decodes as an SEsportGameDataReq.
     */
    static SEsportGameDataReq cache_against_data = new SEsportGameDataReq();
    /**
     * Prototype map for tag 16. Its one entry, added in the static block, gives the reader String
     * key and value types.
     */
    static Map<String, String> cache_comm_params = new HashMap<>();
    public Map<String, String> comm_params = null;
    public String event = "";
    public String feature = "";
    public String gamedata = "";
    public String mark = "";
    public String mode = "";
    public String openid = "";
    public String os = "";
    public String platform = "";
    public String role_id = "";
    public String room_entity = "";
    public String room_id = "";
    public String room_seq = "";
    public int retry_count = 0;
    public String appid = "";

    static {
        // Without this entry the map reader would have no key or value sample to decode tag 16
        // entries against.
        cache_comm_params.put("", "");
    }

    public SGameNotifyReq() {
    }

    /**
     * Parameter order follows the tag numbers, from event (0) to comm_params (16). It does not
     * follow the field declarations.
     */
    public SGameNotifyReq(String event, String openid, String accesstoken, String appid, String gamedata, String mark, String mode, String os, String platform, String room_entity, String room_id, String room_seq, String feature, int retry_count, String role_id, SEsportGameDataReq against_data, Map<String, String> comm_params) {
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

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each string tag is written only when non-null, so a default-constructed request writes
        // every string, even the empty ones.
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
        // retry_count is a primitive and has no null check, so tag 13 is always present.
        _os.write(this.retry_count, 13);
        if (null != this.role_id) {
            _os.write(this.role_id, 14);
        }
        // A null nested struct or map omits tag 15 or tag 16. Both default to null, so a bare
        // instance writes neither.
        if (null != this.against_data) {
            _os.write(this.against_data, 15);
        }
        if (null != this.comm_params) {
            _os.write(this.comm_params, 16);
        }
    }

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
        // The current retry_count is the fallback if tag 13 is absent.
        this.retry_count = _is.read(this.retry_count, 13, false);
        this.role_id = _is.readString(14, false);
        this.against_data = (SEsportGameDataReq) _is.read(cache_against_data, 15, false);
        // The raw Map cast is unchecked, so entry types rely on the prototype's String sample.
        this.comm_params = (Map) _is.read(cache_comm_params, 16, false);
    }
}
