/*
 * Response holding one page of team records, an end-of-page flag and the total team count. is_end
 * goes under tag 0, the list under tag 1 and total_num under tag 2. readFrom mirrors that order
 * and decodes the list against a static one-element prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 战队列表响应
 */
public final class SCompeteQGCGetTeamListRsp extends JceStruct {

    /**
     * Shared prototype whose single empty player struct names the element type for tag 1.
     */
    static ArrayList<SCompeteQGCTournamentPlayer> cache_teams;
    
    public int is_end = 0;                                          // 是否尾页
    public ArrayList<SCompeteQGCTournamentPlayer> teams = null;      // 队伍信息列表
    public int total_num = 0;                                       // 总队伍数
    
    public SCompeteQGCGetTeamListRsp() {
    }

    public SCompeteQGCGetTeamListRsp(int is_end, ArrayList<SCompeteQGCTournamentPlayer> teams, int total_num) {
        this.is_end = is_end;
        this.teams = teams;
        this.total_num = total_num;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(is_end, 0);
        // A null list leaves tag 1 out, while tags 0 and 2 are still written.
        if (null != teams) {
            _os.write(teams, 1);
        }
        _os.write(total_num, 2);
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        is_end = _is.read(is_end, 0, false);
        teams = (ArrayList<SCompeteQGCTournamentPlayer>) _is.read(cache_teams, 1, false);
        total_num = _is.read(total_num, 2, false);
    }
    
    static {
        cache_teams = new ArrayList<SCompeteQGCTournamentPlayer>();
        SCompeteQGCTournamentPlayer player = new SCompeteQGCTournamentPlayer();
        cache_teams.add(player);
    }
}
