/*
 * Response wrapping a list of STaskItem at tag 0, with the same shape as SGetChannelTaskListRsp. A
 * null list is not written.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMyTaskListRsp extends JceStruct {
    /**
     * Static one-item list used only as the element template when reading tag 0.
     */
    static ArrayList<STaskItem> cache_task_list = new ArrayList<>();

    static {
        cache_task_list.add(new STaskItem());
    }

    public ArrayList<STaskItem> task_list = null;

    public SGetMyTaskListRsp() {

    }

    public SGetMyTaskListRsp(ArrayList<STaskItem> task_list) {
        this.task_list = task_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.task_list != null) {
            jceOutputStream.write(this.task_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.task_list = (ArrayList) jceInputStream.read(cache_task_list, 0, false);
    }
}
