/*
 * Notification struct holding an anchor ID and a request gap; both are primitives, so writeTo
 * always emits JCE tags 0 and 1, and readFrom passes each field's current value as the default for
 * its tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankChangeNotify extends JceStruct {

    /**
     * 主播id
     */
    public long aid = 0L;
    /**
     * 请求间隔
     */
    public int req_gap = 0;

    public SGiftRankChangeNotify() {

    }

    public SGiftRankChangeNotify(long aid, int req_gap) {
        this.aid = aid;
        this.req_gap = req_gap;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.aid, 0);

        _os.write(this.req_gap, 1);

    }

    public void readFrom(JceInputStream _is) {

        this.aid = _is.read(this.aid, 0, false);

        this.req_gap = _is.read(this.req_gap, 1, false);

    }


}
