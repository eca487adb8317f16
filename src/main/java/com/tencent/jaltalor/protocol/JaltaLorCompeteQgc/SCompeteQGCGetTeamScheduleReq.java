/*
 * Paged request for a team's recent matches in one tournament. It sends tournament_id, appid,
 * player_id, start and num as JCE tags 0 to 4, in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 最近对阵请求
 */
public final class SCompeteQGCGetTeamScheduleReq extends JceStruct {

    public int tournament_id = 0;   // 赛事ID
    public String appid = "";   // 游戏appid
    public int player_id = 0;                       // 选手ID
    public int start = 0;                           // 起始位置
    /**
     * Defaults to 10 matches. readFrom passes the current value as the fallback, so a message
     * without tag 4 keeps 10 on a fresh object, and one without tag 3 keeps start at 0.
     */
    public int num = 10;                            // 需要获取的场次
    
    public SCompeteQGCGetTeamScheduleReq() {
    }

    public SCompeteQGCGetTeamScheduleReq(int tournament_id, String appid, int player_id, int start, int num) {
        this.tournament_id = tournament_id;
        this.appid = appid;
        this.player_id = player_id;
        this.start = start;
        this.num = num;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(tournament_id, 0);
        // appid is the only reference field, so it is the only write guarded against null.
        if (null != appid) {
            _os.write(appid, 1);
        }
        _os.write(player_id, 2);
        _os.write(start, 3);
        _os.write(num, 4);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        tournament_id = _is.read(tournament_id, 0, false);

        appid = _is.readString(1, false);
        player_id = _is.read(player_id, 2, false);
        start = _is.read(start, 3, false);
        num = _is.read(num, 4, false);
    }
    
}
