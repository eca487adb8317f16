/*
 * Holds two long values, update_ts at JCE tag 0 and anchor_id at tag 1, and writeTo and readFrom
 * both use those tags. Both methods must keep the same tag numbers, or a peer decodes the values
 * into the wrong fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceHeart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAudienceWatchTogetherInfo extends JceStruct {
    public long update_ts = 0;
    public long anchor_id = 0;

    public SAudienceWatchTogetherInfo() {
    }

    public SAudienceWatchTogetherInfo(long update_ts, long anchor_id) {
        this.update_ts = update_ts;
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.update_ts, 0);
        paramJceOutputStream.write(this.anchor_id, 1);
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // Each read passes the current field as its fallback, so a missing tag leaves the value
        // unchanged.
        this.update_ts = paramJceInputStream.read(this.update_ts, 0, false);
        this.anchor_id = paramJceInputStream.read(this.anchor_id, 1, false);
    }
}
