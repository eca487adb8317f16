/*
 * Requests a team's detail card data, naming a tournament, a game appid and a player. It also sets
 * how many recent matches and hero battle rounds to return. The fields map to JCE tags 0 to 4,
 * written by writeTo and read back by readFrom in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获得额外的子数据,包含最近赛程和英雄战绩
 * 战队详情页数据请求
 */
public final class SCompeteQGCGetTeamCardReq extends JceStruct {
    
    public int tournament_id = 0;   // 赛事ID
    public String appid = "";   // 游戏appid
    public int player_id = 0;                       // 选手ID
    /**
     * The defaults of 2 and 10 survive decoding when the sender omits tags 3 and 4, because
     * readFrom passes the current value as the fallback. For example, a message carrying only tags
     * 0 to 2 decodes to schedule_num 2 and history_num 10.
     */
    public int schedule_num = 2;                    // 相关子数据,最近比赛场次，默认为2
    public int history_num = 10;                    // 英雄比赛局次，默认为10
    
    public SCompeteQGCGetTeamCardReq() {
    }

    public SCompeteQGCGetTeamCardReq(int tournament_id, String appid, int player_id, int schedule_num, int history_num) {
        this.tournament_id = tournament_id;
        this.appid = appid;
        this.player_id = player_id;
        this.schedule_num = schedule_num;
        this.history_num = history_num;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(tournament_id, 0);
        if (null != appid) {
            _os.write(appid, 1);
        }
        _os.write(player_id, 2);
        _os.write(schedule_num, 3);
        _os.write(history_num, 4);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        tournament_id = _is.read(tournament_id, 0, false);
        appid = _is.readString(1, false);
        player_id = _is.read(player_id, 2, false);
        schedule_num = _is.read(schedule_num, 3, false);
        history_num = _is.read(history_num, 4, false);
    }
    
}
