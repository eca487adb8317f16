/*
 * Paged request for the fans of a team, with platform id, team id, page number and page size under
 * tags 0 to 3 of the JCE encoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetFansInfoReq extends JceStruct {

    public int i_plat_id = 0;

    public String str_team_id = "";

    /**
     * Both paging values default to 0 and are written unconditionally, so a caller that never sets
     * them sends page 0 of size 0.
     */
    public int i_page_no = 0; // 第几页

    public int i_page_size = 0; // 一页多少个

    public SGetFansInfoReq() {
    }

    public SGetFansInfoReq(int i_plat_id, String str_team_id, int i_page_no, int i_page_size) {
        this.i_plat_id = i_plat_id;
        this.str_team_id = str_team_id;
        this.i_page_no = i_page_no;
        this.i_page_size = i_page_size;
    }

    public void writeTo(JceOutputStream jos) {
        jos.write(this.i_plat_id, 0);
        if (null != this.str_team_id) {
            jos.write(this.str_team_id, 1);
        }
        jos.write(this.i_page_no, 2);
        jos.write(this.i_page_size, 3);
    }

    public void readFrom(JceInputStream jis) {
        this.i_plat_id = jis.read(this.i_plat_id, 0, false);
        // Each field is optional on read, so a message missing some tags still decodes.
        this.str_team_id = jis.readString(1, false);
        this.i_page_no = jis.read(this.i_page_no, 2, false);
        this.i_page_size = jis.read(this.i_page_size, 3, false);
    }
}
