/*
 * Request for the user's task list. It carries only the placeholder int dummy, which is always
 * written at tag 0 and read back as an optional tag.
 */
package com.tencent.jaltalor.protocol.QUserReward;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拉取用户的任务列表
 */
public final class SGetUserTaskListReq extends JceStruct {

    /**
     * 仅为了填充结构用
     */
    public int dummy = 0;

    public SGetUserTaskListReq() {

    }

    public SGetUserTaskListReq(int dummy) {
        this.dummy = dummy;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dummy, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.dummy = _is.read(this.dummy, 0, false);
    }
}
