/*
 * Sends a list of string ids under tag 0 as a JCE struct. A null list is left out of the output
 * entirely, and readFrom does not require the tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBatchGetVideoInfoReq extends JceStruct {

    public SBatchGetVideoInfoReq() {

    }

    public SBatchGetVideoInfoReq(ArrayList<String> id_list) {
        this.id_list = id_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.id_list) {
            _os.write(this.id_list, 0);
        }

    }

    public ArrayList<String> id_list = null;

    public void readFrom(JceInputStream _is) {

        this.id_list = (ArrayList<String>) _is.read(cache_id_list, 0, false);

    }

    static ArrayList<String> cache_id_list;

    static {
        // The single empty-string element gives the stream the element type it needs to decode the
        // list at tag 0.
        cache_id_list = new ArrayList<String>();
        cache_id_list.add("");
    }

}
