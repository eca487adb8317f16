/*
 * Entry for one of the top-N users: uid at JCE tag 0, nickname at tag 1, avatar at tag 2 and the
 * diamonds bid at tag 3. The field layout mirrors SGameJoinPlayerInfo's, but the amount here is a
 * bid rather than a payment.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Top N用户的信息
 */
public final class STopNUserInfoItem
        extends JceStruct
{
    /**
     * Top N用户的uid
     */
    public long uid;

    /**
     * Top N用户的昵称
     */
    public String nick;

    /**
     * Top N用户的头像
     */
    public String face;

    /**
     * Top N用户的投注钻石数
     */
    public int bid_amount;

    public STopNUserInfoItem()
    {
        this.uid = 0;
        this.nick = "";
        this.face = "";
        this.bid_amount = 0;
    }

    public STopNUserInfoItem(long uid, String nick, String face, int bid_amount)
    {
        this.uid = 0;
        this.nick = "";
        this.face = "";
        this.bid_amount = 0;
        this.uid = uid;
        this.nick = nick;
        this.face = face;
        this.bid_amount = bid_amount;
    }

    public void writeTo(JceOutputStream _os)
    {
        // uid and bid_amount are always written. nick and face are written only when non-null, so
        // a null nick drops tag 1 from the message.
        _os.write(uid, 0);
        if (null != nick)
        {
            _os.write(nick, 1);
        }
        if (null != face)
        {
            _os.write(face, 2);
        }
        _os.write(bid_amount, 3);
    }

    public void readFrom(JceInputStream _is)
    {
        // Tags are read 0 to 3 in the order writeTo emits them. A missing numeric tag keeps the
        // current value, so bid_amount stays 0 on a new object.
        uid = _is.read(uid, 0, false);
        nick = _is.readString(1, false);
        face = _is.readString(2, false);
        bid_amount = _is.read(bid_amount, 3, false);
    }

}
