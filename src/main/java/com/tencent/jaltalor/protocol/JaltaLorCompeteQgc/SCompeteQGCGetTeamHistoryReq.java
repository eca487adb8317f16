/*
 * Paged request for a team's recent hero battle record, sending appid, player_id, start and num as
 * JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 队伍近期英雄比赛战绩请求
 */
public final class SCompeteQGCGetTeamHistoryReq extends JceStruct {

    public String appid = "";   // 游戏appid
    public int player_id = 0;                       // 选手ID
    public int start = 0;                           // 起始
    /**
     * Page size defaults to 10. Because readFrom falls back to the current value, a message
     * omitting tag 3 decodes as num 10 on a fresh object, while a missing tag 2 leaves start at 0.
     */
    public int num = 10;                            // 每页数目
    
    public SCompeteQGCGetTeamHistoryReq() {
    }

    public SCompeteQGCGetTeamHistoryReq(String appid, int player_id, int start, int num) {
        this.appid = appid;
        this.player_id = player_id;
        this.start = start;
        this.num = num;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        // A null appid leaves tag 0 out of the output.
        if (null != appid) {
            _os.write(appid, 0);
        }
        _os.write(player_id, 1);
        _os.write(start, 2);
        _os.write(num, 3);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        appid = _is.readString(0, false);
        player_id = _is.read(player_id, 1, false);
        start = _is.read(start, 2, false);
        num = _is.read(num, 3, false);
    }
    
}
