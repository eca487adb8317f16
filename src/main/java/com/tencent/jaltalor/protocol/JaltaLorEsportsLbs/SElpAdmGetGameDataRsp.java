/*
 * Game-data response in JCE form with seven fields under tags 0 to 6: the room, the full and short
 * game data, the event type, a delay in seconds, and two account identifiers. Strings are written
 * only when non-null, while the two ints are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpAdmGetGameDataRsp
        extends JceStruct {
    /**
     * 房间ID
     */
    public String room_id = "";
    /**
     * 游戏数据
     */
    public String game_data = "";
    /**
     * 事件类型
     */
    public int event_type = 0;
    /**
     * 延迟秒数
     */
    public int delay_second = 0;
    /**
     * OPENID
     */
    public String openid = "";
    /**
     * APPID
     */
    public String appid = "";
    /**
     * 精简游戏数据
     */
    public String short_game_data = "";

    public SElpAdmGetGameDataRsp() {
    }

    /**
     * Assigns all seven fields directly; any string passed as null is later dropped from the
     * encoded output.
     */
    public SElpAdmGetGameDataRsp(String room_id, String game_data, int event_type, int delay_second, String openid, String appid, String short_game_data) {
        this.room_id = room_id;
        this.game_data = game_data;
        this.event_type = event_type;
        this.delay_second = delay_second;
        this.openid = openid;
        this.appid = appid;
        this.short_game_data = short_game_data;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.room_id) {
            _os.write(this.room_id, 0);
        }
        if (null != this.game_data) {
            _os.write(this.game_data, 1);
        }
        // event_type and delay_second sit between string tags 1 and 4, so int and string tags
        // interleave and this order must be kept.
        _os.write(this.event_type, 2);
        _os.write(this.delay_second, 3);
        if (null != this.openid) {
            _os.write(this.openid, 4);
        }
        if (null != this.appid) {
            _os.write(this.appid, 5);
        }
        if (null != this.short_game_data) {
            _os.write(this.short_game_data, 6);
        }
    }

    /**
     * String tags are read with required false; the ints keep their prior value when their tag is
     * absent.
     */
    public void readFrom(JceInputStream _is) {
        this.room_id = _is.readString(0, false);
        this.game_data = _is.readString(1, false);
        this.event_type = _is.read(this.event_type, 2, false);
        this.delay_second = _is.read(this.delay_second, 3, false);
        this.openid = _is.readString(4, false);
        this.appid = _is.readString(5, false);
        this.short_game_data = _is.readString(6, false);
    }
}
