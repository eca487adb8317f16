/*
 * Batch request wrapping a list of SGetPidInfoReq entries under JCE tag 0; when the list is null,
 * nothing is written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPidInfoBatchReq extends JceStruct {
    static ArrayList<SGetPidInfoReq> cache_req_list = new ArrayList();
    public ArrayList<SGetPidInfoReq> req_list = null;

    static {
        // One sample element lets the reader learn the list's element type, which erasure hides at
        // runtime, so each tag 0 entry decodes as SGetPidInfoReq.
        cache_req_list.add(new SGetPidInfoReq());
    }

    public SGetPidInfoBatchReq() {
    }

    public SGetPidInfoBatchReq(ArrayList<SGetPidInfoReq> req_list) {
        this.req_list = req_list;
    }

    public void writeTo(JceOutputStream os) {
        if (this.req_list != null) {
            os.write(this.req_list, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        this.req_list = (ArrayList) is.read(cache_req_list, 0, false);
    }
}
