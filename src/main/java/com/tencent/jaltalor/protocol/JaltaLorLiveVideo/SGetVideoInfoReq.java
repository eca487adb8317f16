/*
 * Sends a list of id strings as a JCE struct under tag 0; the field is skipped on write when null
 * and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetVideoInfoReq extends JceStruct {
    /**
     * The single empty string added below marks the element type as String for the reader; writeTo
     * does not use this list.
     */
    static ArrayList<String> cache_id_list = new ArrayList();
    public ArrayList<String> id_list = null;

    static {
        cache_id_list.add("");
    }

    public SGetVideoInfoReq() {
    }

    public SGetVideoInfoReq(ArrayList<String> id_list) {
        this.id_list = id_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.id_list != null) {
            jceOutputStream.write(this.id_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.id_list = (ArrayList) jceInputStream.read(cache_id_list, 0, false);
    }
}
