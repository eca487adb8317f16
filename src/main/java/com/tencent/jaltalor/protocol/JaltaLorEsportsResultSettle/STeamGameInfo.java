/*
 * Holds one team's id, score and list of SPlayerGameInfo entries at JCE tags 0, 1 and 2.
 * SEsportGameDataReq nests a list of these. A static sample list gives the element type when tag 2
 * is decoded.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsResultSettle;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class STeamGameInfo extends JceStruct {
    public String team_id = "";

    public long score = 0L;

    public ArrayList<SPlayerGameInfo> player_info_list = null;

    public STeamGameInfo() {

    }

    public STeamGameInfo(String team_id, long score, ArrayList<SPlayerGameInfo> player_info_list) {
        this.team_id = team_id;
        this.score = score;
        this.player_info_list = player_info_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.team_id) {
            _os.write(this.team_id, 0);
        }

        _os.write(this.score, 1);

        // A null list is left out of the output entirely, not written as an empty list.
        if (null != this.player_info_list) {
            _os.write(this.player_info_list, 2);
        }

    }

    /**
     * Every decode shares this list, which holds one default SPlayerGameInfo. It tells the reader
     * which struct to build for each element of tag 2.
     */
    static ArrayList<SPlayerGameInfo> cache_player_info_list;

    static {
        cache_player_info_list = new ArrayList();
        ((ArrayList) cache_player_info_list).add(new SPlayerGameInfo());
    }

    public void readFrom(JceInputStream _is) {
        this.team_id = _is.readString(0, false);

        this.score = _is.read(this.score, 1, false);

        this.player_info_list = (ArrayList) _is.read(cache_player_info_list, 2, false);
    }
}
