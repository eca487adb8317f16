/*
 * Sends a list of SMsgStatus records under tag 0. A static one-element list serves as the
 * element-type template for the JCE reader.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBatchReportReq extends JceStruct {

    /**
     * Static and shared by all instances. readFrom passes it only so the stream knows to decode
     * SMsgStatus elements.
     */
    static ArrayList<SMsgStatus> cache_status_list = new ArrayList<SMsgStatus>();

    static {
        SMsgStatus status = new SMsgStatus();
        cache_status_list.add(status);
    }

    /**
     * Null until set or read in. A null list means no tag 0 is written.
     */
    public ArrayList<SMsgStatus> status_list = null;

    public SBatchReportReq() {
    }

    public SBatchReportReq(ArrayList<SMsgStatus> status_list) {
        this.status_list = status_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.status_list) {
            _os.write(this.status_list, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The stream builds the list, and readFrom casts it without a check to the declared
        // element type.
        this.status_list = (ArrayList<SMsgStatus>) _is.read(cache_status_list, 0, false);
    }
}
