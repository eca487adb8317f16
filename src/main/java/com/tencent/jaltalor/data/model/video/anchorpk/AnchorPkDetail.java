package com.tencent.jaltalor.data.model.video.anchorpk;

import com.tencent.jaltalor.component.anchorpk.data.AnchorPkStatus;

/**
 * The state of a PK as the detail query returns it, with the sequence number of that state, so
 * that it can stand in the status map beside the states that danmakus bring.
 */
public class AnchorPkDetail extends AnchorPkStatus {

    public long seq;

    @Override
    public String toString() {
        return "AnchorPkDetail{seq=" + seq + ", " + super.toString() + "}";
    }
}
