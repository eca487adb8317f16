/*
 * Pairs an anchor id and a start and end timestamp with a nested SAnchorRecommInfo struct. The
 * three numbers are written under tags 0 to 2 and the struct under tag 3.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveroomAnchorRecomm extends JceStruct {
    public long anchor_id = 0;
    public long start_ts = 0;
    public long end_ts = 0;
    /**
     * Shared static template handed to the reader so it knows to decode tag 3 as
     * SAnchorRecommInfo. It is created once in the static block and is never written to the
     * stream.
     */
    static SAnchorRecommInfo cache_recomm_info;
    public SAnchorRecommInfo recomm_info = null;

    public SLiveroomAnchorRecomm() {
    }

    public SLiveroomAnchorRecomm(long anchor_id, long start_ts, long end_ts, SAnchorRecommInfo recomm_info) {
        this.anchor_id = anchor_id;
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.recomm_info = recomm_info;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.anchor_id, 0);
        stream.write(this.start_ts, 1);
        stream.write(this.end_ts, 2);
        // When recomm_info is null, tag 3 is left out entirely.
        if (this.recomm_info != null) {
            stream.write(this.recomm_info, 3);
        }

    }

    public void readFrom(JceInputStream stream) {
        this.anchor_id = stream.read(this.anchor_id, 0, false);
        this.start_ts = stream.read(this.start_ts, 1, false);
        this.end_ts = stream.read(this.end_ts, 2, false);
        // The field takes the object the call returns, not the template.
        this.recomm_info = (SAnchorRecommInfo) stream.read(cache_recomm_info, 3, false);
    }

    static {
        cache_recomm_info = new SAnchorRecommInfo();
    }

}
