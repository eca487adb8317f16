/*
 * Batch response holding a list of SGetPidInfoRsp entries under JCE tag 0, mirroring the batch
 * request; when the list is null, writeTo writes nothing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPidInfoBatchRsp extends JceStruct {
    static ArrayList<SGetPidInfoRsp> cache_rsp_list = new ArrayList();
    public ArrayList<SGetPidInfoRsp> rsp_list = null;

    static {
        // The single sample element tells the reader to decode each list entry as an
        // SGetPidInfoRsp.
        cache_rsp_list.add(new SGetPidInfoRsp());
    }

    public SGetPidInfoBatchRsp() {
    }

    public SGetPidInfoBatchRsp(ArrayList<SGetPidInfoRsp> rsp_list) {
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
