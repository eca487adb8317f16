/*
 * Response that pairs one tournament player, a member list, a schedule list and a dual history,
 * encoded under JCE tags 0 to 3. Every field is an object, so writeTo writes only the non-null
 * ones. The static cache_ prototypes tell the decoder which types to build, and the static block
 * gives each cache list one element so list decoding can learn its element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGCGetTeamCardNewRsp extends JceStruct
{

    public SQGCGetTeamCardNewRsp()
    {
        player = null;
        members = null;
        schedule = null;
        history = null;
    }

    public SQGCGetTeamCardNewRsp(SCompeteQGCTournamentPlayer teamPlayer, ArrayList<SCompeteQGCTournamentTeamMember> memberList, ArrayList<SQGCDualDetail> scheduleList, SCompeteQGCDualHistory dualHistory)
    {
        player = null;
        members = null;
        schedule = null;
        history = null;
        player = teamPlayer;
        members = memberList;
        schedule = scheduleList;
        history = dualHistory;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(player != null)
            jceoutputstream.write(player, 0);
        if(members != null)
            jceoutputstream.write(members, 1);
        if(schedule != null)
            jceoutputstream.write(schedule, 2);
        if(history != null)
            jceoutputstream.write(history, 3);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // The static prototypes supply the type to decode; the raw ArrayList casts are unchecked,
        // so the element type rests on the single prototype element in each cache list.
        player = (SCompeteQGCTournamentPlayer)jceinputstream.read(cache_player, 0, false);
        members = (ArrayList)jceinputstream.read(cache_members, 1, false);
        schedule = (ArrayList)jceinputstream.read(cache_schedule, 2, false);
        history = (SCompeteQGCDualHistory)jceinputstream.read(cache_history, 3, false);
    }

    static SCompeteQGCTournamentPlayer cache_player = new SCompeteQGCTournamentPlayer();
    static ArrayList<SCompeteQGCTournamentTeamMember> cache_members = new ArrayList();
    static ArrayList<SQGCDualDetail> cache_schedule = new ArrayList();
    static SCompeteQGCDualHistory cache_history = new SCompeteQGCDualHistory();
    public SCompeteQGCTournamentPlayer player;
    public ArrayList<SCompeteQGCTournamentTeamMember> members;
    public ArrayList<SQGCDualDetail> schedule;
    public SCompeteQGCDualHistory history;

    /**
     * Runs after the cache lists above are created, since static initialisers run in source order;
     * without the added elements the decoder would have no element type for tags 1 and 2.
     */
    static 
    {
        SCompeteQGCTournamentTeamMember scompeteqgctournamentteammember = new SCompeteQGCTournamentTeamMember();
        cache_members.add(scompeteqgctournamentteammember);
        SQGCDualDetail sqgcdualdetail = new SQGCDualDetail();
        cache_schedule.add(sqgcdualdetail);
    }
}
