/*
 * Response holding the user's task list as STaskSummaryItem entries under tag 0. task_list starts
 * null, and while it is null writeTo writes nothing at all.
 */
package com.tencent.jaltalor.protocol.QUserReward;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetUserTaskListRsp extends JceStruct {

    /**
     * Its one STaskSummaryItem is the sample element that read uses to decode tag 0.
     */
    static ArrayList<STaskSummaryItem> cache_task_list = new ArrayList<>();

    static {
        cache_task_list.add(new STaskSummaryItem());
    }

    /**
     * 任务列表
     */
    public ArrayList<STaskSummaryItem> task_list = null;

    public SGetUserTaskListRsp() {

    }

    public SGetUserTaskListRsp(ArrayList<STaskSummaryItem> task_list) {
        this.task_list = task_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.task_list) {
            _os.write(this.task_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.task_list = (ArrayList<STaskSummaryItem>) _is.read(cache_task_list, 0, false);
    }
}
