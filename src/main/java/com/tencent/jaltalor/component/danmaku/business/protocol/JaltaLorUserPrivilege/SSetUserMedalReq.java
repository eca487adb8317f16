/*
 * Request to change a user medal, carrying medal_id, medal_level and op_type under tags 0, 1 and
 * 2; all three primitives are always written and each is read back as optional.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 变更用户勋章
 */
public final class SSetUserMedalReq extends JceStruct {

    public long medal_id = 0;

    public int medal_level = 0;

    public int op_type = 0;

    public SSetUserMedalReq() {
    }

    public SSetUserMedalReq(long medal_id, int medal_level, int op_type) {
        this.medal_id = medal_id;
        this.medal_level = medal_level;
        this.op_type = op_type;
    }

    /**
     * Tag numbers here must match readFrom, because a peer reading tag 1 expects the level, not
     * the operation.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.medal_id, 0);
        _os.write(this.medal_level, 1);
        _os.write(this.op_type, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.medal_id = _is.read(this.medal_id, 0, false);
        this.medal_level = _is.read(this.medal_level, 1, false);
        this.op_type = _is.read(this.op_type, 2, false);
    }
}
