/*
 * Request carrying a list of anchor uids to follow in one batch, sent as JCE tag 0 and left out
 * when the list is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBatchFollowAuthorReq extends JceStruct {
    /**
     * Type template for decoding: its single Long element, added in the static block, tells the
     * reader what each list element is.
     */
    static ArrayList<Long> cache_anchor_uids = new ArrayList<>();
    public ArrayList<Long> anchor_uids = null;

    public SBatchFollowAuthorReq() {
    }

    public SBatchFollowAuthorReq(ArrayList<Long> anchor_uids) {
        this.anchor_uids = anchor_uids;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.anchor_uids != null) {
            _os.write(this.anchor_uids, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.anchor_uids = (ArrayList) _is.read(cache_anchor_uids, 0, false);
    }

    static {
        cache_anchor_uids.add(0L);
    }
}
