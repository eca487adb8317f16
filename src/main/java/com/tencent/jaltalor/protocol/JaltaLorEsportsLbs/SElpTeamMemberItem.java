/*
 * Holds one team member as JCE tags 0 to 3: uid, nickname, avatar URL and join timestamp. The two
 * longs are always written; the two strings are written only when not null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 组队成员信息
 */
public final class SElpTeamMemberItem extends JceStruct {

    /**
     * 角色ID
     */
    public long uid = 0L;

    /**
     * 角色昵称
     */
    public String nick = "";

    /**
     * 角色头像
     */
    public String face_url = "";

    /**
     * 加入时间戳
     */
    public long join_ts = 0L;

    public SElpTeamMemberItem() {
    }

    public SElpTeamMemberItem(long uid, String nick, String face_url, long join_ts) {
        this.uid = uid;
        this.nick = nick;
        this.face_url = face_url;
        this.join_ts = join_ts;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        if (null != this.nick) {
            _os.write(this.nick, 1);
        }
        if (null != this.face_url) {
            _os.write(this.face_url, 2);
        }
        _os.write(this.join_ts, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads follow the tag order of writeTo. A missing uid or join_ts tag keeps the field's
        // current value, while the strings take readString's result for their tag.
        this.uid = _is.read(this.uid, 0, false);
        this.nick = _is.readString(1, false);
        this.face_url = _is.readString(2, false);
        this.join_ts = _is.read(this.join_ts, 3, false);
    }

}
