/*
 * Holds an anchor id with two display strings, label and desc, and serializes them as JCE tags 0
 * to 2. The id is always written, and each string only when it is not null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveroomAnchorRecommItem extends JceStruct {
    /**
     * 主播id
     */
    public long anchor_id = 0;

    /**
     * 跟主播有关的推荐描述
     */
    public String label = "";

    /**
     * 无关键词文案
     */
    public String desc = "";

    public SLiveroomAnchorRecommItem() {
    }

    public SLiveroomAnchorRecommItem(long anchor_id, String label, String desc) {
        this.anchor_id = anchor_id;
        this.label = label;
        this.desc = desc;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.anchor_id, 0);
        if (this.label != null) {
            stream.write(this.label, 1);
        }

        if (this.desc != null) {
            stream.write(this.desc, 2);
        }

    }

    /**
     * Every tag is optional on read. A missing id keeps its current value, while each string is
     * replaced by readString's result.
     */
    public void readFrom(JceInputStream stream) {
        this.anchor_id = stream.read(this.anchor_id, 0, false);
        this.label = stream.readString(1, false);
        this.desc = stream.readString(2, false);
    }

}
