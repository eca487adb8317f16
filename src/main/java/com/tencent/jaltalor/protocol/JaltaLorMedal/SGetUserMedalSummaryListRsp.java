/*
 * Response with a user id, a list of SMedalSummaryInfo, achieve_val and medal_count at tags 0 to
 * 3. Only the list can be skipped on write, when it is null. readFrom passes each field's current
 * value as the fallback, so a new instance decoded from a stream lacking a numeric tag keeps 0
 * there.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetUserMedalSummaryListRsp extends JceStruct {
    public long uid = 0L;
    public ArrayList<SMedalSummaryInfo> slist = null;
    public long achieve_val = 0L;
    public int medal_count = 0;

    public SGetUserMedalSummaryListRsp() {
    }

    public SGetUserMedalSummaryListRsp(long uid, ArrayList<SMedalSummaryInfo> slist, long achieve_val, int medal_count) {
        this.uid = uid;
        this.slist = slist;
        this.achieve_val = achieve_val;
        this.medal_count = medal_count;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.uid, 0);
        if (null != this.slist) {
            stream.write(this.slist, 1);
        }

        stream.write(this.achieve_val, 2);
        stream.write(this.medal_count, 3);
    }

    /**
     * Static one-element template list that readFrom hands to the stream so tag 1 decodes into
     * SMedalSummaryInfo elements.
     */
    static ArrayList<SMedalSummaryInfo> cache_slist;

    public void readFrom(JceInputStream stream) {
        this.uid = stream.read(this.uid, 0, false);
        this.slist = (ArrayList) stream.read(cache_slist, 1, false);
        this.achieve_val = stream.read(this.achieve_val, 2, false);
        this.medal_count = stream.read(this.medal_count, 3, false);
    }

    static {
        cache_slist = new ArrayList<SMedalSummaryInfo>();
        SMedalSummaryInfo tmp = new SMedalSummaryInfo();
        cache_slist.add(tmp);
    }

}
