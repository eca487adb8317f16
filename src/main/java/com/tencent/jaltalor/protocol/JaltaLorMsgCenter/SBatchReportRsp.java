/*
 * Returns a list of strings under tag 0. It is decoded with the help of a static sample list whose
 * one element fixes the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBatchReportRsp extends JceStruct {

    static ArrayList<String> cache_msg_list = new ArrayList<String>();

    static {
        // readFrom uses only the type of this element, to know that the list holds strings.
        cache_msg_list.add("");
    }

    public ArrayList<String> msg_list = null;

    public SBatchReportRsp() {
    }

    public SBatchReportRsp(ArrayList<String> msg_list) {
        this.msg_list = msg_list;
    }

    /**
     * A null msg_list is not written, leaving tag 0 absent.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.msg_list) {
            _os.write(this.msg_list, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.msg_list = (ArrayList<String>) _is.read(cache_msg_list, 0, false);
    }
}
