/*
 * Request struct for the recharge anchor rank list, pairing a category ID and cycle type with the
 * anchor being viewed; writeTo emits them under JCE tags 0, 1 and 2, and readFrom reads the same
 * tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRechargeAnchorRankListReq extends JceStruct {

    /**
     * 分区ID
     */
    public String category_id = "";
    /**
     * 周期类型
     */
    public int cycle_type = 0;
    /**
     * 查看的主播anchor_id
     */
    public long anchor_id = 0L;

    public SGetRechargeAnchorRankListReq() {

    }

    public SGetRechargeAnchorRankListReq(String category_id, int cycle_type, long anchor_id) {
        this.category_id = category_id;
        this.cycle_type = cycle_type;
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.category_id) {
            _os.write(this.category_id, 0);
        }

        _os.write(this.cycle_type, 1);

        _os.write(this.anchor_id, 2);

    }

    public void readFrom(JceInputStream _is) {

        // Each read is optional, and the int and long reads pass the current field value as the
        // fallback for a missing tag.
        this.category_id = _is.readString(0, false);

        this.cycle_type = _is.read(this.cycle_type, 1, false);

        this.anchor_id = _is.read(this.anchor_id, 2, false);

    }


}
