/*
 * Response holding two int switch values, block_switch at tag 0 and global_block_switch at tag 1,
 * and both are written unconditionally. readFrom passes each current value as the fallback, so
 * deserializing into a fresh instance leaves 0 for any missing tag, while a reused instance keeps
 * its old value.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserPushBlock;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorSwitchStatusRsp extends JceStruct {

    public int block_switch;
    public int global_block_switch;

    public SGetAnchorSwitchStatusRsp() {
        this.block_switch = 0;
        this.global_block_switch = 0;
    }

    public SGetAnchorSwitchStatusRsp(int block_switch, int global_block_switch) {
        this.block_switch = 0;
        this.global_block_switch = 0;
        this.block_switch = block_switch;
        this.global_block_switch = global_block_switch;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.block_switch, 0);
        oos.write(this.global_block_switch, 1);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.block_switch = ois.read(this.block_switch, 0, false);
        this.global_block_switch = ois.read(this.global_block_switch, 1, false);
    }
}
