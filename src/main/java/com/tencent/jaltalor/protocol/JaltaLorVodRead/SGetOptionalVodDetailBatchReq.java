/*
 * Batch request struct: a list of string ids under tag 0 and an int bit mask under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetOptionalVodDetailBatchReq extends JceStruct {
    /**
     * One empty-string sample entry tells the reader that the list holds strings.
     */
    static ArrayList<String> cache_vid_list = new ArrayList();

    static {
        cache_vid_list.add("");
    }

    public int controll_bit = 0;
    public ArrayList<String> vid_list = null;

    public SGetOptionalVodDetailBatchReq() {
    }

    public SGetOptionalVodDetailBatchReq(ArrayList<String> vid_list, int controll_bit) {
        this.vid_list = vid_list;
        this.controll_bit = controll_bit;
    }

    public void writeTo(JceOutputStream _os) {
        // A null list is left out, while controll_bit is always written and is 0 when no bits are
        // set.
        if (this.vid_list != null) {
            _os.write(this.vid_list, 0);
        }
        _os.write(this.controll_bit, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.vid_list = (ArrayList) _is.read(cache_vid_list, 0, false);
        this.controll_bit = _is.read(this.controll_bit, 1, false);
    }
}
