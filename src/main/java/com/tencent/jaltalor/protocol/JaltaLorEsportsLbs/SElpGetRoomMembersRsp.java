/*
 * Wraps a list of team chat room entries as a JCE struct under tag 0. A null list is omitted on
 * write, and decoding relies on a shared static sample list.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpGetRoomMembersRsp extends JceStruct
{
    public ArrayList<SElpTeamChatRoomInfo> team_list = null;

    public SElpGetRoomMembersRsp()
    {
    }

    public SElpGetRoomMembersRsp(ArrayList<SElpTeamChatRoomInfo> team_list)
    {
        this.team_list = team_list;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != team_list) {
            _os.write(team_list, 0);
        }
    }

    /**
     * Static and shared by every instance. Its one sample element tells read what type each
     * decoded list item is.
     */
    static ArrayList<SElpTeamChatRoomInfo> cache_team_list = new ArrayList<>();

    static {
        cache_team_list.add(new SElpTeamChatRoomInfo());
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        team_list = (ArrayList)_is.read(cache_team_list, 0, false);
    }
}
