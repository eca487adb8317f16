/*
 * Holds a task completion record of three numeric fields and converts it to and from the JCE
 * tagged binary format. writeTo and readFrom both use tags 0, 1 and 2 for last_ts, anchor_id and
 * task_id.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户任务状态
 */
public final class SUserTaskDoneInfo extends JceStruct {

    public long last_ts = 0L;
    public long anchor_id = 0L;
    public int task_id = 0;

    public SUserTaskDoneInfo() {

    }

    public SUserTaskDoneInfo(long last_ts, long anchor_id, int task_id) {
        this.last_ts = last_ts;
        this.anchor_id = anchor_id;
        this.task_id = task_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(last_ts, 0);
        _os.write(anchor_id, 1);
        _os.write(task_id, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the field's current value as the fallback, so if a tag is missing, a
        // fresh instance keeps its zero default.
        last_ts = _is.read(last_ts, 0, false);
        anchor_id = _is.read(anchor_id, 1, false);
        task_id = _is.read(task_id, 2, false);
    }
}
