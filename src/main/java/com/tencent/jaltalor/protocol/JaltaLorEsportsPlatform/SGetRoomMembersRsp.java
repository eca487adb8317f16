/*
 * Encodes a response holding a list of team chat room records under JCE tag 0. readFrom uses the
 * static template list, which the static block seeds with one empty record, to learn the element
 * type.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRoomMembersRsp extends JceStruct {
    static ArrayList<STeamChatRoomInfo> cache_team_list = new ArrayList<>();

    public ArrayList<STeamChatRoomInfo> team_list = null;

    public SGetRoomMembersRsp() {
    }

    public SGetRoomMembersRsp(ArrayList<STeamChatRoomInfo> team_list) {
        this.team_list = team_list;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.team_list) {
            _os.write(this.team_list, 0);
        }
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        this.team_list =  (ArrayList<STeamChatRoomInfo>) _is.read(cache_team_list, 0, false);
    }

    static {
        // One seed element is enough, and its values are never read as data.
        cache_team_list.add(new STeamChatRoomInfo());

    }
}
