/*
 * Describes one team's chat room as optional JCE tags 0 to 2: a team_id, a team_name and a member
 * list. Every field is a reference, so writeTo on an instance with all three null writes nothing.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 团队聊天室信息
 */
public final class SElpTeamChatRoomInfo extends JceStruct {

    /**
     * 团队ID
     */
    public String team_id = "";

    /**
     * 团队名称
     */
    public String team_name = "";

    /**
     * 成员列表
     */
    public ArrayList<SElpChatRoomMemberInfo> member_list = null;

    public SElpTeamChatRoomInfo() {
    }

    public SElpTeamChatRoomInfo(String team_id, String team_name, ArrayList<SElpChatRoomMemberInfo> member_list) {
        this.team_id = team_id;
        this.team_name = team_name;
        this.member_list = member_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.team_id) {
            _os.write(this.team_id, 0);
        }
        if (null != this.team_name) {
            _os.write(this.team_name, 1);
        }
        if (null != this.member_list) {
            _os.write(this.member_list, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.team_id = _is.readString(0, false);
        this.team_name = _is.readString(1, false);
        // The one-element cache_member_list tells the stream to decode tag 2 as a list of
        // SElpChatRoomMemberInfo.
        this.member_list = (ArrayList<SElpChatRoomMemberInfo>) _is.read(cache_member_list, 2, false);
    }

    static ArrayList<SElpChatRoomMemberInfo> cache_member_list = new ArrayList<SElpChatRoomMemberInfo>();

    static {
        // Without this entry the template list would be empty and would carry no element type.
        SElpChatRoomMemberInfo info = new SElpChatRoomMemberInfo();
        cache_member_list.add(info);
    }

}
