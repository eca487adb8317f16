/*
 * Request struct for the fans rank list, carrying a category ID at JCE tag 0 and a cycle type at
 * tag 1, with writeTo and readFrom using the same tag for each field.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankGetFansRankListReq extends JceStruct {

    /**
     * 分区id
     */
    public String category_id = "";
    /**
     * 周期榜类型
     */
    public int cycle_type = 0;

    public SGiftRankGetFansRankListReq() {

    }

    public SGiftRankGetFansRankListReq(String category_id, int cycle_type) {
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

        // The string is read without a default, so it takes only what readString returns, while
        // the int read passes the current value as its fallback.
        this.category_id = _is.readString(0, false);

        this.cycle_type = _is.read(this.cycle_type, 1, false);

    }


}
