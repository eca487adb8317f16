/*
 * Batch request struct with a list of Integer ids under tag 0, skipped on write when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTagDetailBatchReq extends JceStruct {
    /**
     * The sample holds one boxed 0, so the reader decodes Integer elements.
     */
    static ArrayList<Integer> cache_tag_id_list = new ArrayList();

    static {
        cache_tag_id_list.add(Integer.valueOf(0));
    }

    public ArrayList<Integer> tag_id_list = null;

    public SGetTagDetailBatchReq() {
    }

    public SGetTagDetailBatchReq(ArrayList<Integer> tag_id_list) {
        this.tag_id_list = tag_id_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.tag_id_list != null) {
            _os.write(this.tag_id_list, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The result is cast to an ArrayList of the sample's element type.
        this.tag_id_list = (ArrayList) _is.read(cache_tag_id_list, 0, false);
    }
}
