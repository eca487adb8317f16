/*
 * Carries one user's profile fields and a nested SGameBindInfo as a JCE struct. writeTo encodes
 * each field under a fixed tag, 0 through 11, and readFrom restores each field by the same tag.
 * Peers decode by these numbers, so an existing tag must not be renumbered.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorAnchorGame.SGameBindInfo;

public final class SUserInfo extends JceStruct {

    public SUserInfo() {

    }

    public SUserInfo(String channel_id, String header, String nick_name,
            int role, long uid, long uin, int verify_role, String last_live_game_id,
            int if_need_bind, SGameBindInfo bind_data, int status, String banned_reason) {
        this.channel_id = channel_id;
        this.header = header;
        this.nick_name = nick_name;
        this.role = role;
        this.uid = uid;
        this.uin = uin;
        this.verify_role = verify_role;
        this.last_live_game_id = last_live_game_id;
        this.if_need_bind = if_need_bind;
        this.bind_data = bind_data;
        this.status = status;
        this.banned_reason = banned_reason;
    }

    /**
     * Reference fields are written only when non-null, and numeric ones are always written. A
     * default instance emits every tag but 9, since bind_data starts null and the strings start
     * empty.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.channel_id) {
            _os.write(this.channel_id, 0);
        }
        if (null != this.header) {
            _os.write(this.header, 1);
        }
        if (null != this.nick_name) {
            _os.write(this.nick_name, 2);
        }
        _os.write(this.role, 3);
        _os.write(this.uid, 4);
        _os.write(this.uin, 5);
        _os.write(this.verify_role, 6);
        if (null != this.last_live_game_id) {
            _os.write(this.last_live_game_id, 7);
        }
        _os.write(this.if_need_bind, 8);
        if (null != this.bind_data) {
            _os.write(this.bind_data, 9);
        }
        _os.write(this.status, 10);
        if (null != this.banned_reason) {
            _os.write(this.banned_reason, 11);
        }

    }

    public String channel_id = "";
    public String header = "";
    public String nick_name = "";
    public int role = 0;
    public long uid = 0;
    public long uin = 0;
    public int verify_role = 0;
    public String last_live_game_id = "";
    public int if_need_bind = 0;
    /**
     * Starts null, so tag 9 is left out of writeTo output until a binding is assigned.
     */
    public SGameBindInfo bind_data = null;
    public int status = 0;
    public String banned_reason = ""; //封禁原因

    /**
     * No tag is required. Numeric reads pass the current value as the fallback, so a fresh
     * instance keeps 0 for any absent number.
     */
    public void readFrom(JceInputStream _is) {

        this.channel_id = _is.readString(0, false);

        this.header = _is.readString(1, false);

        this.nick_name = _is.readString(2, false);

        this.role = _is.read(this.role, 3, false);

        this.uid = _is.read(this.uid, 4, false);

        this.uin = _is.read(this.uin, 5, false);

        this.verify_role = _is.read(this.verify_role, 6, false);

        this.last_live_game_id = _is.readString(7, false);

        this.if_need_bind = _is.read(this.if_need_bind, 8, false);

        // The shared static template tells the stream which struct type tag 9 holds; the decoded
        // result is cast and stored in the field.
        this.bind_data = (SGameBindInfo) _is.read(cache_bind_data, 9, false);

        this.status = _is.read(this.status, 10, false);

        this.banned_reason = _is.readString(11, false);

    }

    /**
     * One template instance serves every decode of this class as the type prototype for tag 9.
     */
    static SGameBindInfo cache_bind_data = new SGameBindInfo();
}
