/*
 * Carries a list of STeamMemberBaseInfo at tag 0, an int is_end at tag 1 and an STeamBaseInfo at
 * tag 2. The static block builds the caches once, and readFrom uses them as type templates: a
 * one-element list for the list field and a blank object for the struct field. writeTo skips
 * either object when it is null but always writes is_end.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTeamMemberListRsp extends JceStruct {
    static ArrayList<STeamMemberBaseInfo> cache_team_member_list;
    static STeamBaseInfo cache_team_info;
    public int is_end = 0;
    public STeamBaseInfo team_info = null;
    public ArrayList<STeamMemberBaseInfo> team_member_list = null;

    static {
        cache_team_member_list = new ArrayList<>();
        cache_team_member_list.add(new STeamMemberBaseInfo());
        cache_team_info = new STeamBaseInfo();
    }

    public SGetTeamMemberListRsp() {
    }

    public SGetTeamMemberListRsp(ArrayList<STeamMemberBaseInfo> team_member_list, int is_end, STeamBaseInfo team_info) {
        this.team_member_list = team_member_list;
        this.is_end = is_end;
        this.team_info = team_info;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.team_member_list != null) {
            jceOutputStream.write(this.team_member_list, 0);
        }
        jceOutputStream.write(this.is_end, 1);
        if (this.team_info != null) {
            jceOutputStream.write(this.team_info, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.team_member_list = (ArrayList) jceInputStream.read(cache_team_member_list, 0, false);
        this.is_end = jceInputStream.read(this.is_end, 1, false);
        // The cast narrows the value read with the cache_team_info template back to STeamBaseInfo.
        this.team_info = (STeamBaseInfo) jceInputStream.read(cache_team_info, 2, false);
    }
}
