/*
 * Response with a list of STeamBaseInfo on tag 0 and an int end marker on tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAllTeamRsp extends JceStruct {

    /**
     * This is built once when the class loads, before any instance exists. Its single element is
     * the type template that readFrom passes to decode tag 0 as team entries.
     */
    static ArrayList<STeamBaseInfo> cache_team_list;
    static {
        cache_team_list = new ArrayList<STeamBaseInfo>();
        STeamBaseInfo item = new STeamBaseInfo();
        cache_team_list.add(item);
    }
    public ArrayList<STeamBaseInfo> team_list = null;
    public int is_end = 0;

    public SGetAllTeamRsp() {
    }

    public SGetAllTeamRsp(ArrayList<STeamBaseInfo> team_list, int is_end) {
        this.team_list = team_list;
        this.is_end = is_end;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.team_list != null) {
            _os.write(team_list, 0);
        }
        // is_end is written even when the list is null and omitted.
        _os.write(is_end, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        team_list = (ArrayList<STeamBaseInfo>)_is.read(cache_team_list, 0, false);
        is_end = _is.read(is_end, 1, false);
    }
}
