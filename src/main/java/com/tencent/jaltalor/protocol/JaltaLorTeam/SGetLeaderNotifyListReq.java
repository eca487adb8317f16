/*
 * Paged request for a team's notify list, with the team id at tag 0, the page number at tag 1 and
 * the page size at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLeaderNotifyListReq extends JceStruct {

    public String str_team_id = "";

    public int i_page_no = 0;

    public int i_page_size = 0;

    public SGetLeaderNotifyListReq() {
    }

    public SGetLeaderNotifyListReq(String str_team_id, int i_page_no, int i_page_size) {
        this.str_team_id = str_team_id;
        this.i_page_no = i_page_no;
        this.i_page_size = i_page_size;
    }

    public void writeTo(JceOutputStream jos) {
        // Without a team id, only the two paging ints are written.
        if (null != this.str_team_id) {
            jos.write(this.str_team_id, 0);
        }
        jos.write(this.i_page_no, 1);
        jos.write(this.i_page_size, 2);
    }

    /**
     * Reads use the same tags as writeTo, with the ints falling back to their current values.
     */
    public void readFrom(JceInputStream jis) {
        this.str_team_id = jis.readString(0, false);
        this.i_page_no = jis.read(this.i_page_no, 1, false);
        this.i_page_size = jis.read(this.i_page_size, 2, false);
    }
}
