/*
 * A request pairing a connection id (tag 0) with one SMixStreamInfo (tag 1). Either field is
 * skipped on write when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStopMixReq extends JceStruct {
    /**
     * Static prototype telling the reader to decode tag 1 as an SMixStreamInfo. All instances
     * share it.
     */
    static SMixStreamInfo cache_stream_info = new SMixStreamInfo();
    public String connect_id = "";
    public SMixStreamInfo stream_info = null;

    public SStopMixReq() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.connect_id != null) {
            jceOutputStream.write(this.connect_id, 0);
        }
        if (this.stream_info != null) {
            jceOutputStream.write(this.stream_info, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.connect_id = jceInputStream.readString(0, false);
        // The reader's result is cast back to SMixStreamInfo, which matches the type of the
        // prototype passed in.
        this.stream_info = (SMixStreamInfo) jceInputStream.read(cache_stream_info, 1, false);
    }

    public SStopMixReq(String connectId, SMixStreamInfo streamInfo) {
        this.connect_id = connectId;
        this.stream_info = streamInfo;
    }
}
