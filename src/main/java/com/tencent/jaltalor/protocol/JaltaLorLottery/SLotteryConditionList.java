/*
 * Wrapper around a list of SLotteryConditionInfo at JCE tag 0. writeTo sends the list when it is
 * set, and readFrom decodes it, learning the element type from the static one-element list.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLotteryConditionList extends JceStruct {
    static ArrayList<SLotteryConditionInfo> cache_cond_list = new ArrayList<>();
    /**
     * Starts null, so a default instance encodes as an empty struct.
     */
    public ArrayList<SLotteryConditionInfo> cond_list = null;

    static {
        SLotteryConditionInfo info = new SLotteryConditionInfo();
        cache_cond_list.add(info);
    }

    public SLotteryConditionList() {
    }

    public SLotteryConditionList(ArrayList<SLotteryConditionInfo> cond_list) {
        this.cond_list = cond_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.cond_list != null) {
            jceOutputStream.write(this.cond_list, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The decoded list is cast back to ArrayList, matching the static list's class.
        this.cond_list = (ArrayList) jceInputStream.read(cache_cond_list, 0, false);
    }
}
