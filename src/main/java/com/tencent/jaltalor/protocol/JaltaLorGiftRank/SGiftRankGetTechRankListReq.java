/*
 * Request holding a category id string at JCE tag 0 and an int cycle type at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankGetTechRankListReq extends JceStruct {
    public String category_id = "";

    public int cycle_type = 0;

    public SGiftRankGetTechRankListReq() {
    }

    public SGiftRankGetTechRankListReq(String category_id, int cycle_type) {
        this.category_id = category_id;
        this.cycle_type = cycle_type;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the string is null-checked; the int is always written, so tag 1 is present in every
        // encoded request.
        if (null != this.category_id) {
            jceOutputStream.write(this.category_id, 0);
        }
        jceOutputStream.write(this.cycle_type, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.category_id = jceInputStream.readString(0, false);
        // The current value is passed as the fallback, so a missing tag 1 leaves it unchanged,
        // which is 0 for a fresh object.
        this.cycle_type = jceInputStream.read(this.cycle_type, 1, false);
    }
}
