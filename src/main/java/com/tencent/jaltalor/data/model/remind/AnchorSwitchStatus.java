/*
 * Holds the anchor's and the global block switch values read from a switch-status response, with
 * value equality over both.
 */
package com.tencent.jaltalor.data.model.remind;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SGetAnchorSwitchStatusRsp;

import java.util.Objects;

public class AnchorSwitchStatus {
    public int blockSwitch;
    public int globalBlockSwitch;

    /**
     * The argument must be an SGetAnchorSwitchStatusRsp or the cast throws ClassCastException;
     * returns this for chaining.
     */
    public AnchorSwitchStatus writeDataFromJce(JceStruct jceRsp) {
        SGetAnchorSwitchStatusRsp rsp = (SGetAnchorSwitchStatusRsp) jceRsp;
        this.blockSwitch = rsp.block_switch;
        this.globalBlockSwitch = rsp.global_block_switch;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnchorSwitchStatus that = (AnchorSwitchStatus) o;
        return blockSwitch == that.blockSwitch &&
                globalBlockSwitch == that.globalBlockSwitch;
    }

    @Override
    public int hashCode() {

        // Hashes the same two fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(blockSwitch, globalBlockSwitch);
    }
}
