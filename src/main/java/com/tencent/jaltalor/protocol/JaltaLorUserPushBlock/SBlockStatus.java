/*
 * Pairs an anchor id with its block switch value as a JCE struct and serves as the element type of
 * the block status list in SBlockLiveStartRemindReq. On the wire, block_switch goes at tag 0 and
 * anchor_id at tag 1, which is the reverse of the field declaration order.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserPushBlock;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBlockStatus extends JceStruct {

    public long anchor_id;
    public int block_switch;

    public SBlockStatus() {
        this.block_switch = 0;
        this.anchor_id = 0;
    }

    public SBlockStatus(int block_switch, long anchor_id) {
        this.block_switch = 0;
        this.anchor_id = 0;
        this.block_switch = block_switch;
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.block_switch, 0);
        oos.write(this.anchor_id, 1);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.block_switch = ois.read(this.block_switch, 0, false);
        this.anchor_id = ois.read(this.anchor_id, 1, false);
    }
}
