/*
 * Paged request for a team list, with platform id, app id, page number and page size under JCE
 * tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRecomTeamListReq extends JceStruct {

    /**
     * Tag 0 holds plat_id, the same slot that i_plat_id uses in SGetFansInfoReq and
     * SGetMyTeamListReq.
     */
    public int plat_id = 0;

    public String str_appid = "";

    public int i_page_no = 0; // 第几页

    public int i_page_size = 0; // 一页多少个

    public SGetRecomTeamListReq() {
    }

    public SGetRecomTeamListReq(int plat_id, String str_appid, int i_page_no, int i_page_size) {
        this.plat_id = plat_id;
        this.str_appid = str_appid;
        this.i_page_no = i_page_no;
        this.i_page_size = i_page_size;
    }

    public void writeTo(JceOutputStream jos) {
        jos.write(this.plat_id, 0);
        // A null app id omits tag 1, while the three ints are always written.
        if (null != this.str_appid) {
            jos.write(this.str_appid, 1);
        }
        jos.write(this.i_page_no, 2);
        jos.write(this.i_page_size, 3);
    }

    public void readFrom(JceInputStream jis) {
        // Every read is optional, so a message lacking some tags leaves those fields at their
        // current values.
        this.plat_id = jis.read(this.plat_id, 0, false);
        this.str_appid = jis.readString(1, false);
        this.i_page_no = jis.read(this.i_page_no, 2, false);
        this.i_page_size = jis.read(this.i_page_size, 3, false);
    }
}
