/*
 * Request struct for the anchor guardian-count list, carrying a category ID at JCE tag 0 and a
 * cycle type at tag 1, with the same layout as the other anchor rank list requests in this
 * package.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankGetAnchorGuardianNumListReq extends JceStruct {

    /**
     * 分区id
     */
    public String category_id = "";
    /**
     * 周期榜类型
     */
    public int cycle_type = 0;

    public SGiftRankGetAnchorGuardianNumListReq() {

    }

    public SGiftRankGetAnchorGuardianNumListReq(String category_id, int cycle_type) {
        this.category_id = category_id;
        this.cycle_type = cycle_type;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.category_id) {
            _os.write(this.category_id, 0);
        }

        _os.write(this.cycle_type, 1);

    }

    public void readFrom(JceInputStream _is) {

        // cycle_type's current value is passed as the default for tag 1; on a fresh instance that
        // value is 0.
        this.category_id = _is.readString(0, false);

        this.cycle_type = _is.read(this.cycle_type, 1, false);

    }


}
