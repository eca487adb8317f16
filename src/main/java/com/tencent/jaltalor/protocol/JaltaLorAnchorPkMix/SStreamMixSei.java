/*
 * Pairs a link id string (tag 0) with a long value (tag 1), written and read in the same tag
 * order.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStreamMixSei extends JceStruct {
    public String link_id = "";
    public long mix_ts = 0;

    public SStreamMixSei() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is omitted for a null link_id. mix_ts is always written.
        if (this.link_id != null) {
            jceOutputStream.write(this.link_id, 0);
        }
        jceOutputStream.write(this.mix_ts, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.link_id = jceInputStream.readString(0, false);
        // mix_ts is read with the long overload, and its current value is the fallback if tag 1 is
        // missing.
        this.mix_ts = jceInputStream.read(this.mix_ts, 1, false);
    }

    public SStreamMixSei(String linkId, long mixTs) {
        this.link_id = linkId;
        this.mix_ts = mixTs;
    }
}
