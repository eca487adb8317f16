/*
 * Request for several configuration sections at once: a list of SConfigReqItem at tag 0, skipped
 * on write when null and optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorCommInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SGetGlobalConfigBatchReq extends JceStruct {
    static ArrayList<SConfigReqItem> cache_sec_list;
    public ArrayList<SConfigReqItem> sec_list = null;

    public SGetGlobalConfigBatchReq() {
    }

    public SGetGlobalConfigBatchReq(ArrayList<SConfigReqItem> sec_list) {
        this.sec_list = sec_list;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.sec_list != null) {
            stream.write(this.sec_list, 0);
        }

    }

    public void readFrom(JceInputStream stream) {
        this.sec_list = (ArrayList) stream.read(cache_sec_list, 0, false);
    }

    static {
        // The prototype list holds a single default SConfigReqItem only to give the decoder the
        // element type for tag 0.
        cache_sec_list = new ArrayList();
        SConfigReqItem item = new SConfigReqItem();
        cache_sec_list.add(item);
    }
}
