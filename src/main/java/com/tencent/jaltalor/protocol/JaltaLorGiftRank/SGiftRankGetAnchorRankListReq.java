/*
 * Request struct for the anchor rank list, with a category ID and a cycle type at JCE tags 0 and
 * 1; readFrom must read the same tags that writeTo uses.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankGetAnchorRankListReq extends JceStruct {

    /**
     * 分区id
     */
    public String category_id = "";
    /**
     * 周期榜类型
     */
    public int cycle_type = 0;

    public SGiftRankGetAnchorRankListReq() {

    }

    public SGiftRankGetAnchorRankListReq(String category_id, int cycle_type) {
        this.category_id = category_id;
        this.cycle_type = cycle_type;
    }

    public void writeTo(JceOutputStream _os) {
        // category_id is checked for null before writing because the constructor with arguments
        // can store a null; cycle_type needs no check.
        if (null != this.category_id) {
            _os.write(this.category_id, 0);
        }

        _os.write(this.cycle_type, 1);

    }

    public void readFrom(JceInputStream _is) {

        this.category_id = _is.readString(0, false);

        this.cycle_type = _is.read(this.cycle_type, 1, false);

    }


}
