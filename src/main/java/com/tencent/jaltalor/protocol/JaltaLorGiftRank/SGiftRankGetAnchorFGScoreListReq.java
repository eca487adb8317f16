/*
 * Request struct naming a category ID and a cycle type for the anchor FG score list; writeTo
 * encodes them as JCE tags 0 and 1, and readFrom reads them back from the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankGetAnchorFGScoreListReq extends JceStruct {

    /**
     * 分区id
     */
    public String category_id = "";
    /**
     * 周期榜类型
     */
    public int cycle_type = 0;

    public SGiftRankGetAnchorFGScoreListReq() {

    }

    public SGiftRankGetAnchorFGScoreListReq(String category_id, int cycle_type) {
        this.category_id = category_id;
        this.cycle_type = cycle_type;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.category_id) {
            _os.write(this.category_id, 0);
        }

        // cycle_type is a primitive, so it is written even when left at 0.
        _os.write(this.cycle_type, 1);

    }

    public void readFrom(JceInputStream _is) {

        this.category_id = _is.readString(0, false);

        this.cycle_type = _is.read(this.cycle_type, 1, false);

    }


}
