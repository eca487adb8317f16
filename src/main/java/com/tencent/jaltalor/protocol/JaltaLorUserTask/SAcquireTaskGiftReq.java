/*
 * Request to claim a task's gift, sending the task ID, the anchor ID and, optionally, the player's
 * game role under JCE tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAcquireTaskGiftReq extends JceStruct {
    /**
     * Prototype for decoding tag 2 as an SGameRoleInfo. It is shared by all instances and only
     * tells the decoder which type to build.
     */
    static SGameRoleInfo cache_role_info = new SGameRoleInfo();
    public int task_id = 0;// 任务ID
    public long anchor_id = 0; // 主播ID
    public SGameRoleInfo role_info = null;// 游戏角色信息

    public SAcquireTaskGiftReq() {
    }

    public SAcquireTaskGiftReq(int task_id, long anchor_id, SGameRoleInfo role_info) {
        this.task_id = task_id;
        this.anchor_id = anchor_id;
        this.role_info = role_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.task_id, 0);
        _os.write(this.anchor_id, 1);
        // role_info starts null, so unless a caller sets it, tag 2 is left out and the reader gets
        // no role.
        if (null != this.role_info) {
            _os.write(this.role_info, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.task_id = _is.read(this.task_id, 0, false);
        this.anchor_id = _is.read(this.anchor_id, 1, false);
        this.role_info = (SGameRoleInfo) _is.read(cache_role_info, 2, false);
    }

}
