/*
 * Batch response whose tag 0 list holds SGetPidInfoRspV2 entries, each wrapping one live program
 * info struct; a null list is skipped on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPidInfoBatchRspV2 extends JceStruct {
    static ArrayList<SGetPidInfoRspV2> cache_rsp_list = new ArrayList();
    public ArrayList<SGetPidInfoRspV2> rsp_list = null;

    static {
        // Sample element giving the reader the entry type SGetPidInfoRspV2 for decoding the list
        // at tag 0.
        cache_rsp_list.add(new SGetPidInfoRspV2());
    }

    public SGetPidInfoBatchRspV2() {
    }

    public SGetPidInfoBatchRspV2(ArrayList<SGetPidInfoRspV2> rsp_list) {
        this.rsp_list = rsp_list;
    }

    public void writeTo(JceOutputStream os) {
        if (this.rsp_list != null) {
            os.write(this.rsp_list, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        this.rsp_list = (ArrayList) is.read(cache_rsp_list, 0, false);
    }
}
