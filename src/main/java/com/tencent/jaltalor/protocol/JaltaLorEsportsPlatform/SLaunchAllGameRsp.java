/*
 * Encodes a response of seven strings and two ints under JCE tags 0 to 8, in field order. The
 * strings are room_id, game_data, openid, access_token, pay_token, appid and n_game_data, and the
 * two ints are event_type and delay_second. Each string is written only when it is non-null, while
 * the two ints are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLaunchAllGameRsp extends JceStruct {
    public String room_id = "";
    public String game_data = "";
    public int event_type = 0;
    public int delay_second = 0;
    public String openid = "";
    public String access_token = "";
    public String pay_token = "";
    public String appid = "";
    public String n_game_data = "";

    public SLaunchAllGameRsp() {
    }

    public SLaunchAllGameRsp(String room_id, String game_data, int event_type, int delay_second, String openid, String access_token, String pay_token, String appid, String n_game_data) {
        this.room_id = room_id;
        this.game_data = game_data;
        this.event_type = event_type;
        this.delay_second = delay_second;
        this.openid = openid;
        this.access_token = access_token;
        this.pay_token = pay_token;
        this.appid = appid;
        this.n_game_data = n_game_data;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.room_id) {
            _os.write(this.room_id, 0);
        }
        if (null != this.game_data) {
            _os.write(this.game_data, 1);
        }
        // Ints are always written. On read, an absent tag keeps the field's current value, which
        // is 0 on a fresh instance.
        _os.write(this.event_type, 2);
        _os.write(this.delay_second, 3);
        if (null != this.openid) {
            _os.write(this.openid, 4);
        }
        if (null != this.access_token) {
            _os.write(this.access_token, 5);
        }
        if (null != this.pay_token) {
            _os.write(this.pay_token, 6);
        }
        if (null != this.appid) {
            _os.write(this.appid, 7);
        }
        if (null != this.n_game_data) {
            _os.write(this.n_game_data, 8);
        }
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        // Each read is optional and uses the same tag as writeTo. A new field needs tag 9 or
        // higher so that existing tags keep their meaning.
        this.room_id = _is.readString(0, false);
        this.game_data = _is.readString(1, false);
        this.event_type = _is.read(this.event_type, 2, false);
        this.delay_second = _is.read(this.delay_second, 3, false);
        this.openid = _is.readString(4, false);
        this.access_token = _is.readString(5, false);
        this.pay_token = _is.readString(6, false);
        this.appid = _is.readString(7, false);
        this.n_game_data = _is.readString(8, false);
    }
}
