/*
 * Holds a medal's id and level as a JCE struct with tags 0 and 1; SRankUserPrivInfo decodes a list
 * of these. Both fields are always written, and readFrom keeps the current value for any tag the
 * stream lacks.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRankUserMedalInfo extends JceStruct {
    public int medal_id;
    public int medal_level;

    public SRankUserMedalInfo() {
        this.medal_id = 0;
        this.medal_level = 0;
    }

    public SRankUserMedalInfo(int medal_id_, int medal_level_) {
        this.medal_id = 0;
        this.medal_level = 0;
        this.medal_id = medal_id_;
        this.medal_level = medal_level_;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.medal_id, 0);
        _os.write(this.medal_level, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.medal_id = _is.read(this.medal_id, 0, false);
        this.medal_level = _is.read(this.medal_level, 1, false);
    }
}
