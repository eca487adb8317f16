/*
 * Response wrapping a list of STaskItem at tag 0. A null list is omitted on write, so the message
 * can be empty.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetChannelTaskListRsp extends JceStruct {
    /**
     * This static one-item list is passed only to read in this class, as the element template for
     * decoding tag 0.
     */
    static ArrayList<STaskItem> cache_task_list = new ArrayList<>();

    static {
        cache_task_list.add(new STaskItem());
    }

    public ArrayList<STaskItem> task_list = null;

    public SGetChannelTaskListRsp() {

    }

    public SGetChannelTaskListRsp(ArrayList<STaskItem> task_list) {
        this.task_list = task_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.task_list != null) {
            jceOutputStream.write(this.task_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The cast assumes tag 0 decodes as a list of STaskItem built from the template.
        this.task_list = (ArrayList) jceInputStream.read(cache_task_list, 0, false);
    }
}
