/*
 * Carries a user entry with game_nick, bid_amount, face, rank data and uid as a JCE struct on tags
 * 0 to 6. writeTo and readFrom walk the tags in the same ascending order, so they must be changed
 * together.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserInfo extends JceStruct {
    public int bid_amount = 0;
    public String face = "";
    public String game_nick = "";
    public int rank_level = 0;
    public String rank_name = "";
    public String rank_url = "";
    public long uid = 0L;

    public SUserInfo() {}

    /**
     * Arguments go in tag order (game_nick is tag 0, uid is tag 6), not in field declaration
     * order.
     */
    public SUserInfo(String game_nick, int bid_amount, String face, int rank_level, String rank_name, String rank_url, long uid) {
        this.game_nick = game_nick;
        this.bid_amount = bid_amount;
        this.face = face;
        this.rank_level = rank_level;
        this.rank_name = rank_name;
        this.rank_url = rank_url;
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Each null string field is skipped on write, so a reader sees that tag as absent rather
        // than as an empty string.
        if (this.game_nick != null) {
            stream.write(this.game_nick, 0);
        }
        stream.write(this.bid_amount, 1);
        if (this.face != null) {
            stream.write(this.face, 2);
        }
        stream.write(this.rank_level, 3);
        if (this.rank_name != null) {
            stream.write(this.rank_name, 4);
        }
        if (this.rank_url != null) {
            stream.write(this.rank_url, 5);
        }
        stream.write(this.uid, 6);
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // readString results replace the "" initial values outright, whereas the numeric reads
        // keep the prior value when their tag is missing.
        this.game_nick = stream.readString(0, false);
        this.bid_amount = stream.read(this.bid_amount, 1, false);
        this.face = stream.readString(2, false);
        this.rank_level = stream.read(this.rank_level, 3, false);
        this.rank_name = stream.readString(4, false);
        this.rank_url = stream.readString(5, false);
        this.uid = stream.read(this.uid, 6, false);
    }
}
