/*
 * Holds two int values, is_live and hv_direction, as a JCE struct under tags 0 and 1;
 * SRankUserItem carries it at tag 6.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRankVideoInfo extends JceStruct {
    public int is_live;
    public int hv_direction;

    public SRankVideoInfo() {
        this.is_live = 0;
        this.hv_direction = 0;
    }

    public SRankVideoInfo(int is_live_, int hv_direction_) {
        this.is_live = 0;
        this.hv_direction = 0;
        this.is_live = is_live_;
        this.hv_direction = hv_direction_;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.is_live, 0);
        _os.write(this.hv_direction, 1);
    }

    /**
     * Each read passes the field's current value as its default, so a missing tag leaves that
     * field as it was.
     */
    public void readFrom(JceInputStream _is) {
        this.is_live = _is.read(this.is_live, 0, false);
        this.hv_direction = _is.read(this.hv_direction, 1, false);
    }
}
