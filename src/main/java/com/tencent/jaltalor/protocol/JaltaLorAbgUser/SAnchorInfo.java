/*
 * Anchor profile record that other messages nest. It holds the id, nickname, avatar, charm level
 * with its badge name and url, and the starting bid. Its fields use JCE tags 1 through 7, so no
 * field occupies tag 0. writeTo and readFrom must give each field the same tag, or peers will
 * decode values into the wrong fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 主播信息
 */
public final class SAnchorInfo
        extends JceStruct
{
    /**
     * 主播id
     */
    public long anchor_id;

    /**
     * 主播昵称
     */
    public String anchor_nick;

    /**
     * 主播头像
     */
    public String anchor_face;

    /**
     * 主播魅力等级
     */
    public int rank_level;

    /**
     * 魅力标识名称
     */
    public String rank_name;

    /**
     * 魅力标识url
     */
    public String rank_url;

    /**
     * 起投钻石
     */
    public int start_bid_amount;

    public SAnchorInfo()
    {
        this.anchor_id = 0;
        this.anchor_nick = "";
        this.anchor_face = "";
        this.rank_level = 0;
        this.rank_name = "";
        this.rank_url = "";
        this.start_bid_amount = 0;
    }

    public SAnchorInfo(long anchor_id, String anchor_nick, String anchor_face, int rank_level, String rank_name, String rank_url, int start_bid_amount)
    {
        this.anchor_id = 0;
        this.anchor_nick = "";
        this.anchor_face = "";
        this.rank_level = 0;
        this.rank_name = "";
        this.rank_url = "";
        this.start_bid_amount = 0;
        this.anchor_id = anchor_id;
        this.anchor_nick = anchor_nick;
        this.anchor_face = anchor_face;
        this.rank_level = rank_level;
        this.rank_name = rank_name;
        this.rank_url = rank_url;
        this.start_bid_amount = start_bid_amount;
    }

    public void writeTo(JceOutputStream _os)
    {
        // The three numeric fields are always written. The four strings are written only when
        // non-null, so a null anchor_nick, for example, leaves tag 2 out of the encoding.
        _os.write(anchor_id, 1);
        if (null != anchor_nick)
        {
            _os.write(anchor_nick, 2);
        }
        if (null != anchor_face)
        {
            _os.write(anchor_face, 3);
        }
        _os.write(rank_level, 4);
        if (null != rank_name)
        {
            _os.write(rank_name, 5);
        }
        if (null != rank_url)
        {
            _os.write(rank_url, 6);
        }
        _os.write(start_bid_amount, 7);
    }

    public void readFrom(JceInputStream _is)
    {
        // Fields are read in the same ascending tag order, 1 to 7, that writeTo emits them.
        // Numeric reads pass the current value as the fallback, so a message without tag 4 keeps
        // rank_level at 0 on a newly built object.
        anchor_id = _is.read(anchor_id, 1, false);
        anchor_nick = _is.readString(2, false);
        anchor_face = _is.readString(3, false);
        rank_level = _is.read(rank_level, 4, false);
        rank_name = _is.readString(5, false);
        rank_url = _is.readString(6, false);
        start_bid_amount = _is.read(start_bid_amount, 7, false);
    }

}
