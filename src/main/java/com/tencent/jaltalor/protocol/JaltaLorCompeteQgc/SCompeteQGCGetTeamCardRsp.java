/*
 * Response for a team's detail card, holding four values under tags 0 to 3: the team's player
 * record, its member list, recent matches and hero battle history. writeTo emits only non-null
 * fields, so any combination of them may be absent on the wire. readFrom reads every tag as
 * optional. Four static prototypes, built once, tell the stream which struct or list element type
 * to build for each tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 相关子数据返回
 */
public final class SCompeteQGCGetTeamCardRsp extends JceStruct {

    /**
     * Prototypes shared by every instance. The two structs give the types to decode at tags 0 and
     * 3. Each list's lone element gives the element type at tags 1 and 2.
     */
    static SCompeteQGCTournamentPlayer cache_player;
    static ArrayList<SCompeteQGCTournamentTeamMember> cache_members;
    static ArrayList<SCompeteQGCDualDetail> cache_schedule;
    static SCompeteQGCDualHistory cache_history;
    
    public SCompeteQGCTournamentPlayer player = null;        // 战队信息
    public ArrayList<SCompeteQGCTournamentTeamMember> members = null;    // 队员列表
    public ArrayList<SCompeteQGCDualDetail> schedule = null;             // 近期赛程
    public SCompeteQGCDualHistory history = null;              // 近期比赛的英雄对战
    
    public SCompeteQGCGetTeamCardRsp() {
    }

    public SCompeteQGCGetTeamCardRsp(SCompeteQGCTournamentPlayer player, ArrayList<SCompeteQGCTournamentTeamMember> members, 
                                ArrayList<SCompeteQGCDualDetail> schedule, SCompeteQGCDualHistory history) {
        this.player = player;
        this.members = members;
        this.schedule = schedule;
        this.history = history;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != player) {
            _os.write(player, 0);
        }
        if (null != members) {
            _os.write(members, 1);
        }
        if (null != schedule) {
            _os.write(schedule, 2);
        }
        if (null != history) {
            _os.write(history, 3);
        }
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        // Each cast matches its prototype's type. Changing a field's type means changing its cache
        // and its cast together.
        player = (SCompeteQGCTournamentPlayer) _is.read(cache_player, 0, false);

        members = (ArrayList<SCompeteQGCTournamentTeamMember>) _is.read(cache_members, 1, false);

        schedule = (ArrayList<SCompeteQGCDualDetail>) _is.read(cache_schedule, 2, false);

        history = (SCompeteQGCDualHistory) _is.read(cache_history, 3, false);
    }
    
    static {
        cache_player = new SCompeteQGCTournamentPlayer();
        cache_members = new ArrayList<SCompeteQGCTournamentTeamMember>();
        SCompeteQGCTournamentTeamMember member = new SCompeteQGCTournamentTeamMember();
        cache_members.add(member);
        cache_schedule = new ArrayList<SCompeteQGCDualDetail>();
        SCompeteQGCDualDetail detail = new SCompeteQGCDualDetail();
        cache_schedule.add(detail);
        cache_history = new SCompeteQGCDualHistory();
    }
}
