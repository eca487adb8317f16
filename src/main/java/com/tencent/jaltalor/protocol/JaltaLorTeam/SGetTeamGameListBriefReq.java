/*
 * Request naming a team id plus a page number and a page size, serialized on JCE tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTeamGameListBriefReq extends JceStruct {
    public int i_page_no = 0;
    public int i_page_size = 0;
    public String str_team_id = "";

    public SGetTeamGameListBriefReq(String str_team_id, int i_page_no, int i_page_size) {
        this.str_team_id = str_team_id;
        this.i_page_no = i_page_no;
        this.i_page_size = i_page_size;
    }

    /**
     * The team id is written only when non-null; the page number and size are always written, so a
     * default object sends 0 for both.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.str_team_id != null) {
            jceOutputStream.write(this.str_team_id, 0);
        }
        jceOutputStream.write(this.i_page_no, 1);
        jceOutputStream.write(this.i_page_size, 2);
    }

    /**
     * Reads mirror the write tags, and absent ints keep their current values.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.str_team_id = jceInputStream.readString(0, false);
        this.i_page_no = jceInputStream.read(this.i_page_no, 1, false);
        this.i_page_size = jceInputStream.read(this.i_page_size, 2, false);
    }

    public SGetTeamGameListBriefReq() {
    }
}
