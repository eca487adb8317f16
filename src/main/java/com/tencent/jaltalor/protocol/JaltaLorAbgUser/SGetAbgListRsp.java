/*
 * Response to the list query. It carries the player's basic info and game info, the win and loss
 * counts, a list of SGameJoinDetail entries and a total count, at JCE tags 0 to 5. The nested
 * SUserBasicInfo and SUserGameInfo are encoded as JCE structs. readFrom gives the stream static
 * prototypes so it knows what to build at tags 0, 1 and 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取 主播/用户 抢麦列表
 */
public final class SGetAbgListRsp
        extends JceStruct
{
    /**
     * 用户基本信息
     */
    public SUserBasicInfo user_info;

    /**
     * 用户游戏信息
     */
    public SUserGameInfo user_game_info;

    /**
     * 玩家游戏内战绩，胜利场次
     */
    public int win_num;

    /**
     * 玩家游戏内战绩，失败场次
     */
    public int lose_num;

    /**
     * 玩家参与的房间信息详情
     */
    public ArrayList<SGameJoinDetail> v_game_join_detail;

    /**
     * 查询列表总数
     */
    public long total;

    public SGetAbgListRsp()
    {
        this.user_info = null;
        this.user_game_info = null;
        this.win_num = 0;
        this.lose_num = 0;
        this.v_game_join_detail = null;
        this.total = 0;
    }

    public SGetAbgListRsp(SUserBasicInfo user_info, SUserGameInfo user_game_info, int win_num, int lose_num, ArrayList<SGameJoinDetail> v_game_join_detail, long total)
    {
        this.user_info = null;
        this.user_game_info = null;
        this.win_num = 0;
        this.lose_num = 0;
        this.v_game_join_detail = null;
        this.total = 0;
        this.user_info = user_info;
        this.user_game_info = user_game_info;
        this.win_num = win_num;
        this.lose_num = lose_num;
        this.v_game_join_detail = v_game_join_detail;
        this.total = total;
    }

    public void writeTo(JceOutputStream _os)
    {
        // The two nested objects and the list are each skipped when null, so their tags can be
        // absent. The win, loss and total counts are always written.
        if (null != user_info)
        {
            _os.write(user_info, 0);
        }
        if (null != user_game_info)
        {
            _os.write(user_game_info, 1);
        }
        _os.write(win_num, 2);
        _os.write(lose_num, 3);
        if (null != v_game_join_detail)
        {
            _os.write(v_game_join_detail, 4);
        }
        // total is sent on its own at tag 5. Nothing in this class ties it to the size of
        // v_game_join_detail.
        _os.write(total, 5);
    }

    /**
     * Static prototypes shared by every instance. The stream uses them to learn which struct type
     * to decode at each tag.
     */
    static SUserBasicInfo cache_user_info = new SUserBasicInfo();
    static SUserGameInfo cache_user_game_info = new SUserGameInfo();
    static ArrayList<SGameJoinDetail> cache_v_game_join_detail;

    /**
     * One SGameJoinDetail goes into the prototype list because the stream takes the element type
     * from the list's first entry.
     */
    static
    {
        cache_v_game_join_detail = new ArrayList<SGameJoinDetail>();
        SGameJoinDetail detail = new SGameJoinDetail();
        cache_v_game_join_detail.add(detail);
    }

    public void readFrom(JceInputStream _is)
    {
        // Tags 0 through 5 are read in the order writeTo emits them. Changing any tag number
        // breaks decoding against peers that still use the old numbering.
        user_info = (SUserBasicInfo) _is.read(cache_user_info, 0, false);
        user_game_info = (SUserGameInfo) _is.read(cache_user_game_info, 1, false);
        win_num = _is.read(win_num, 2, false);
        lose_num = _is.read(lose_num, 3, false);
        v_game_join_detail = (ArrayList<SGameJoinDetail>) _is.read(cache_v_game_join_detail, 4, false);
        total = _is.read(total, 5, false);
    }

}
