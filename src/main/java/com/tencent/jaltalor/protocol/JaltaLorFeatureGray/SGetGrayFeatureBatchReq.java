/*
 * Wraps a list of SGrayConfigReqItem entries as one JCE message under tag 0, so several section
 * and version pairs travel in one request.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class SGetGrayFeatureBatchReq extends JceStruct {
    /**
     * Prototype list holding one default item; readFrom hands it to the stream so the decoder
     * knows which element type to build.
     */
    static ArrayList<SGrayConfigReqItem> cache_sec_list;
    public ArrayList<SGrayConfigReqItem> sec_list = null;

    static {
        cache_sec_list = new ArrayList();
        cache_sec_list.add(new SGrayConfigReqItem());
    }

    public SGetGrayFeatureBatchReq() {
    }

    public SGetGrayFeatureBatchReq(ArrayList<SGrayConfigReqItem> sec_list) {
        this.sec_list = sec_list;
    }

    public void writeTo(JceOutputStream _os) {
        // A null list is skipped, so tag 0 is absent from the output.
        if (this.sec_list != null) {
            _os.write(this.sec_list, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.sec_list = (ArrayList) _is.read(cache_sec_list, 0, false);
    }
}
