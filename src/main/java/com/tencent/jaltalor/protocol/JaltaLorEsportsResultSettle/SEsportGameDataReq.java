/*
 * Carries a winning team id at JCE tag 0 and a list of per-team results at tag 1. writeTo and
 * readFrom must use the same tags. The static sample list tells the reader which element type to
 * build when it decodes tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsResultSettle;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SEsportGameDataReq extends JceStruct {
    public String win_team_id = "";

    public ArrayList<STeamGameInfo> against_list = null;

    public SEsportGameDataReq() {

    }

    public SEsportGameDataReq(String win_team_id, ArrayList<STeamGameInfo> against_list) {
        this.win_team_id = win_team_id;
        this.against_list = against_list;
    }

    public void writeTo(JceOutputStream _os) {
        // A null field is skipped instead of written, so its tag is absent from the encoded bytes.
        if (null != this.win_team_id) {
            _os.write(this.win_team_id, 0);
        }

        if (null != this.against_list) {
            _os.write(this.against_list, 1);
        }

    }

    /**
     * This list holds one default STeamGameInfo and is built once per class load. readFrom passes
     * it as the type template for decoding tag 1.
     */
    static ArrayList<STeamGameInfo> cache_against_list;

    static {
        cache_against_list = new ArrayList();
        ((ArrayList) cache_against_list).add(new STeamGameInfo());
    }

    public void readFrom(JceInputStream _is) {
        this.win_team_id = _is.readString(0, false);

        this.against_list = (ArrayList) _is.read(cache_against_list, 1, false);
    }
}
