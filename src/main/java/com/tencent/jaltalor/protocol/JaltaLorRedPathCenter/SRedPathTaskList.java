/*
 * A batch of red-path tasks plus a sequence number, encoded as a task list at JCE tag 0 and a long
 * at tag 1; SGetRedPathTaskListRsp holds two of these, one global and one private.
 */
package com.tencent.jaltalor.protocol.JaltaLorRedPathCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SRedPathTaskList extends JceStruct {
    static ArrayList<SRedPathTaskInfo> cache_red_path_task;
    public ArrayList<SRedPathTaskInfo> red_path_task;
    public long task_sequence;

    static {
        // A one-element sample list tells the decoder to build SRedPathTaskInfo elements for tag
        // 0.
        cache_red_path_task = new ArrayList<>();
        cache_red_path_task.add(new SRedPathTaskInfo());
    }

    public SRedPathTaskList() {
        this.red_path_task = null;
        this.task_sequence = 0;
    }

    public SRedPathTaskList(ArrayList<SRedPathTaskInfo> red_path_task, long task_sequence) {
        this.red_path_task = red_path_task;
        this.task_sequence = task_sequence;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.red_path_task != null) {
            _os.write(this.red_path_task, 0);
        }
        // task_sequence is always written, even when it is zero.
        _os.write(this.task_sequence, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.red_path_task = (ArrayList) _is.read(cache_red_path_task, 0, false);
        this.task_sequence = _is.read(this.task_sequence, 1, false);
    }
}
