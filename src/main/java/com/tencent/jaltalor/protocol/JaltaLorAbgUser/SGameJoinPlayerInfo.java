/*
 * Record for one player who joined a game: uid at JCE tag 0, nickname at tag 1, avatar url at tag
 * 2 and amount paid at tag 3. SGameJoinDetail nests these in its player list.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 参与游戏的玩家信息
 */
public final class SGameJoinPlayerInfo
        extends JceStruct
{
    /**
     * 用户id
     */
    public long uid;

    /**
     * 用户昵称
     */
    public String nick_name;

    /**
     * 用户头像
     */
    public String face_url;

    /**
     * 支付金额
     */
    public int pay_amount;

    public SGameJoinPlayerInfo()
    {
        this.uid = 0;
        this.nick_name = "";
        this.face_url = "";
        this.pay_amount = 0;
    }

    public SGameJoinPlayerInfo(long uid, String nick_name, String face_url, int pay_amount)
    {
        this.uid = 0;
        this.nick_name = "";
        this.face_url = "";
        this.pay_amount = 0;
        this.uid = uid;
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.pay_amount = pay_amount;
    }

    public void writeTo(JceOutputStream _os)
    {
        // uid and pay_amount are primitives and always written. The two strings are written only
        // when non-null, so a null face_url leaves tag 2 absent.
        _os.write(uid, 0);
        if (null != nick_name)
        {
            _os.write(nick_name, 1);
        }
        if (null != face_url)
        {
            _os.write(face_url, 2);
        }
        _os.write(pay_amount, 3);
    }

    public void readFrom(JceInputStream _is)
    {
        // Tags are read in the same order writeTo emits them. Numeric fields keep their current
        // value when their tag is missing, which is 0 for an object from the no-argument
        // constructor.
        uid = _is.read(uid, 0, false);
        nick_name = _is.readString(1, false);
        face_url = _is.readString(2, false);
        pay_amount = _is.read(pay_amount, 3, false);
    }

}
