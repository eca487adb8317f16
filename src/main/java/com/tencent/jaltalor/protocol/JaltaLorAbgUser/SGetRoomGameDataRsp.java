/*
 * Room game data for one user: the open id, full and short game data strings and the app id at JCE
 * tags 0 to 3, plus an SGameBriefInfo from the common-info package at tag 4. Each field is skipped
 * on write when null, so any subset may be present. readFrom reads every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGameBriefInfo;

/**
 * 获取房间游戏数据
 */
public final class SGetRoomGameDataRsp
        extends JceStruct
{
    /**
     * 用户open_id
     */
    public String open_id;

    /**
     * 用户游戏数据
     */
    public String game_data;

    /**
     * 用户游戏基础数据
     */
    public String short_game_data;

    /**
     * 用户游戏appid
     */
    public String appid;

    /**
     * 大区信息
     */
    public SGameBriefInfo wangzhe_brief_info;

    public SGetRoomGameDataRsp()
    {
        // The strings start empty while the brief info starts null. A default object therefore
        // writes tags 0 to 3 but not tag 4.
        this.open_id = "";
        this.game_data = "";
        this.short_game_data = "";
        this.appid = "";
        this.wangzhe_brief_info = null;
    }

    public SGetRoomGameDataRsp(String open_id, String game_data, String short_game_data, String appid, SGameBriefInfo wangzhe_brief_info)
    {
        this.open_id = "";
        this.game_data = "";
        this.short_game_data = "";
        this.appid = "";
        this.wangzhe_brief_info = null;
        this.open_id = open_id;
        this.game_data = game_data;
        this.short_game_data = short_game_data;
        this.appid = appid;
        this.wangzhe_brief_info = wangzhe_brief_info;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != open_id)
        {
            _os.write(open_id, 0);
        }
        if (null != game_data)
        {
            _os.write(game_data, 1);
        }
        if (null != short_game_data)
        {
            _os.write(short_game_data, 2);
        }
        if (null != appid)
        {
            _os.write(appid, 3);
        }
        if (null != wangzhe_brief_info)
        {
            _os.write(wangzhe_brief_info, 4);
        }
    }

    /**
     * Static prototype shared by all instances. It tells the stream to decode tag 4 as an
     * SGameBriefInfo.
     */
    static SGameBriefInfo cache_wangzhe_brief_info = new SGameBriefInfo();

    public void readFrom(JceInputStream _is)
    {
        // The four strings are read as optional strings at tags 0 to 3, matching writeTo. The
        // nested struct is decoded last, through the prototype.
        open_id = _is.readString(0, false);
        game_data = _is.readString(1, false);
        short_game_data = _is.readString(2, false);
        appid = _is.readString(3, false);
        wangzhe_brief_info = (SGameBriefInfo) _is.read(cache_wangzhe_brief_info, 4, false);
    }

}
