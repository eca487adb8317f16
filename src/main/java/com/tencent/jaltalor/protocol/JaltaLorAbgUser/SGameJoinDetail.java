/*
 * Describes one room a player joined: the win flag, the creation time, the anchor's SAnchorInfo
 * and the list of SGameJoinPlayerInfo players, at JCE tags 0 to 3. The nested struct and the list
 * go through the same JCE stream. readFrom hands static prototype instances to the stream so it
 * knows which types to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameJoinDetail
        extends JceStruct
{
    /**
     * 房间比赛是否赢
     */
    public boolean is_win;

    /**
     * 房间创建时间
     */
    public long create_time;

    /**
     * 主播信息
     */
    public SAnchorInfo anchor_info;

    /**
     * 玩家房间信息
     */
    public ArrayList<SGameJoinPlayerInfo> v_player_info;

    public SGameJoinDetail()
    {
        // is_win starts as true. readFrom falls back to the current value, so a message missing
        // tag 0 decodes as a win.
        this.is_win = true;
        this.create_time = 0;
        this.anchor_info = null;
        this.v_player_info = null;
    }

    public SGameJoinDetail(boolean is_win, long create_time, SAnchorInfo anchor_info, ArrayList<SGameJoinPlayerInfo> v_player_info)
    {
        this.is_win = true;
        this.create_time = 0;
        this.anchor_info = null;
        this.v_player_info = null;
        this.is_win = is_win;
        this.create_time = create_time;
        this.anchor_info = anchor_info;
        this.v_player_info = v_player_info;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(is_win, 0);
        _os.write(create_time, 1);
        // The nested anchor and the player list are written only when non-null, leaving tags 2 and
        // 3 absent otherwise. The two primitives are always sent.
        if (null != anchor_info)
        {
            _os.write(anchor_info, 2);
        }
        if (null != v_player_info)
        {
            _os.write(v_player_info, 3);
        }
    }

    /**
     * Static prototype shared by every instance. It is passed to the stream so tag 2 decodes as an
     * SAnchorInfo.
     */
    static SAnchorInfo cache_anchor_info = new SAnchorInfo();
    static ArrayList<SGameJoinPlayerInfo> cache_v_player_info;

    /**
     * The prototype list holds exactly one player because the stream takes the element type from
     * the list's first entry. Without that entry it would have no type for decoding tag 3.
     */
    static
    {
        cache_v_player_info = new ArrayList<SGameJoinPlayerInfo>();
        SGameJoinPlayerInfo info = new SGameJoinPlayerInfo();
        cache_v_player_info.add(info);
    }

    public void readFrom(JceInputStream _is)
    {
        is_win = _is.read(is_win, 0, false);
        create_time = _is.read(create_time, 1, false);
        anchor_info = (SAnchorInfo) _is.read(cache_anchor_info, 2, false);
        v_player_info = (ArrayList<SGameJoinPlayerInfo>) _is.read(cache_v_player_info, 3, false);
    }

}
