/*
 * Describes one series as a JCE struct: id, title, update issue id, logo link, a long reservation
 * count, two int flags and a list of SIssueItem entries. Fields use tags 0 through 7 in
 * declaration order. writeTo and readFrom walk those tags in the same ascending order. The item
 * list is decoded with the help of a static prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSeriesDetailRsp extends JceStruct {
    /**
     * Shared prototype list; its single SIssueItem entry tells the decoder the element type for
     * tag 7, so it must stay non-empty.
     */
    static ArrayList<SIssueItem> cache_list = new ArrayList();
    public int seriesid = 0;
    public String title = "";
    public int update_issueid = 0;
    public String logo_url = "";
    public long reservenum = 0L;
    public int enable_reserve = 0;
    public int state_reserve = 0;
    /**
     * Starts as null, unlike the string fields, so a default instance writes no tag 7 at all.
     */
    public ArrayList<SIssueItem> list = null;

    static {
        cache_list.add(new SIssueItem());
    }

    public SSeriesDetailRsp() {
    }

    /**
     * Stores the given list reference as is, with no copy and no null check.
     */
    public SSeriesDetailRsp(int seriesid, String title, int update_issueid, String logo_url, long reservenum, int enable_reserve, int state_reserve, ArrayList<SIssueItem> list) {
        this.seriesid = seriesid;
        this.title = title;
        this.update_issueid = update_issueid;
        this.logo_url = logo_url;
        this.reservenum = reservenum;
        this.enable_reserve = enable_reserve;
        this.state_reserve = state_reserve;
        this.list = list;
    }

    /**
     * Ints and the long are always written, while title, logo_url and list are written only when
     * non-null.
     */
    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.seriesid, 0);
        if (this.title != null) {
            os.write(this.title, 1);
        }
        os.write(this.update_issueid, 2);
        if (this.logo_url != null) {
            os.write(this.logo_url, 3);
        }
        os.write(this.reservenum, 4);
        os.write(this.enable_reserve, 5);
        os.write(this.state_reserve, 6);
        if (this.list != null) {
            os.write(this.list, 7);
        }
    }

    /**
     * All tags are optional. Numeric fields fall back to their current values when a tag is
     * absent, while the string and list fields take the reader's result directly.
     */
    @Override
    public void readFrom(JceInputStream is) {
        this.seriesid = is.read(this.seriesid, 0, false);
        this.title = is.readString(1, false);
        this.update_issueid = is.read(this.update_issueid, 2, false);
        this.logo_url = is.readString(3, false);
        this.reservenum = is.read(this.reservenum, 4, false);
        this.enable_reserve = is.read(this.enable_reserve, 5, false);
        this.state_reserve = is.read(this.state_reserve, 6, false);
        // The cast is unchecked; its element type comes from the prototype in cache_list, not from
        // this field's declaration.
        this.list = (ArrayList) is.read(cache_list, 7, false);
    }
}
