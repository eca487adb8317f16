/*
 * Request carrying tt, start, num and a team string on tags 0 to 3; the three ints are always
 * written, while team is written only when non-null.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetQGCGiftRankListReq extends JceStruct {

    public int tt = 0;
    public int start = 0;
    public int num = 0;
    public String team = "";

    public SGetQGCGiftRankListReq() {
    }

    public SGetQGCGiftRankListReq(int tt, int start, int num, String team) {
        this.tt = tt;
        this.start = start;
        this.num = num;
        this.team = team;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tt, 0);
        _os.write(this.start, 1);
        _os.write(this.num, 2);
        if (null != this.team) {
            _os.write(this.team, 3);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.tt = _is.read(this.tt, 0, false);
        this.start = _is.read(this.start, 1, false);
        this.num = _is.read(this.num, 2, false);
        // team is read with readString, which takes no fallback argument, so unlike the ints it is
        // not handed its prior value from the object.
        this.team = _is.readString(3, false);

    }

}
