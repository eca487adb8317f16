/*
 * Holds a team as JCE tags 0 to 5: its id, leader uid, member list, registration and dismissal
 * flags, and name. writeTo always writes leader_uid, is_reg and is_dismiss, and skips team_id,
 * team_member and team_name when they are null. readFrom reads the six tags in the same order, all
 * as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 队伍信息
 */
public final class SElpTeamInfo extends JceStruct {

    /**
     * 队伍ID
     */
    public String team_id = "";

    /**
     * 队长uid
     */
    public long leader_uid = 0L;

    /**
     * 队伍成员
     */
    public ArrayList<SElpTeamMemberItem> team_member = null;

    /**
     * 是否报名
     */
    public int is_reg = 0;

    /**
     * 队伍名称
     */
    public String team_name = "";

    /**
     * 队伍是否解散
     */
    public int is_dismiss = 0;

    public SElpTeamInfo() {
    }

    public SElpTeamInfo(String team_id, long leader_uid, ArrayList<SElpTeamMemberItem> team_member, int is_reg, String team_name, int is_dismiss) {
        this.team_id = team_id;
        this.leader_uid = leader_uid;
        this.team_member = team_member;
        this.is_reg = is_reg;
        this.team_name = team_name;
        this.is_dismiss = is_dismiss;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.team_id) {
            _os.write(this.team_id, 0);
        }
        // Numeric fields are written even when 0, so a zero leader_uid still appears in the stream
        // under tag 1.
        _os.write(this.leader_uid, 1);
        if (null != this.team_member) {
            _os.write(this.team_member, 2);
        }
        _os.write(this.is_reg, 3);
        if (null != this.team_name) {
            _os.write(this.team_name, 4);
        }
        _os.write(this.is_dismiss, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.team_id = _is.readString(0, false);
        this.leader_uid = _is.read(this.leader_uid, 1, false);
        // cache_team_member holds one default SElpTeamMemberItem, which tells the stream that tag
        // 2 is a list of SElpTeamMemberItem. The cast back to ArrayList is unchecked.
        this.team_member = (ArrayList<SElpTeamMemberItem>) _is.read(cache_team_member, 2, false);
        this.is_reg = _is.read(this.is_reg, 3, false);
        this.team_name = _is.readString(4, false);
        this.is_dismiss = _is.read(this.is_dismiss, 5, false);
    }

    static ArrayList<SElpTeamMemberItem> cache_team_member = new ArrayList<SElpTeamMemberItem>();

    static {
        SElpTeamMemberItem item = new SElpTeamMemberItem();
        cache_team_member.add(item);
    }

}
