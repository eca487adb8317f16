/*
 * Request for the gift detail of one task level. It writes task_id and level as always-present
 * ints under tags 0 and 1, and reads both back as optional tags with the current values as
 * fallbacks.
 */
package com.tencent.jaltalor.protocol.QUserReward;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拉取任务对应的游戏礼包
 */
public final class SGetTaskDetailReq extends JceStruct {

    /**
     * 任务ID
     */
    public int task_id = 0;

    /**
     * 等级ID
     */
    public int level = 0;

    public SGetTaskDetailReq() {

    }

    public SGetTaskDetailReq(int task_id, int level) {
        this.task_id = task_id;
        this.level = level;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.task_id, 0);
        _os.write(this.level, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.task_id = _is.read(this.task_id, 0, false);
        this.level = _is.read(this.level, 1, false);
    }
}
