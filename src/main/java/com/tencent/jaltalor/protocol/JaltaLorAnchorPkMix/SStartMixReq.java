/*
 * A request naming a connection id and two nested SMixStreamInfo structs, under tags 0, 1 and 2.
 * Any of the three may be left null, and writeTo then omits that tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStartMixReq extends JceStruct {
    /**
     * The static prototypes tell the reader which struct type to decode for tags 1 and 2. The
     * instances share them and never change them here.
     */
    static SMixStreamInfo cache_stream_info_a = new SMixStreamInfo();
    static SMixStreamInfo cache_stream_info_b = new SMixStreamInfo();
    public String connect_id = "";
    public SMixStreamInfo stream_info_a = null;
    public SMixStreamInfo stream_info_b = null;

    public SStartMixReq() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.connect_id != null) {
            jceOutputStream.write(this.connect_id, 0);
        }
        // The nested struct is written as a whole under its tag, using SMixStreamInfo's own
        // writeTo.
        if (this.stream_info_a != null) {
            jceOutputStream.write(this.stream_info_a, 1);
        }
        if (this.stream_info_b != null) {
            jceOutputStream.write(this.stream_info_b, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.connect_id = jceInputStream.readString(0, false);
        // The cast is needed because read with a prototype returns a general type. The result is
        // typed by the prototype, so the cast holds.
        this.stream_info_a = (SMixStreamInfo) jceInputStream.read(cache_stream_info_a, 1, false);
        this.stream_info_b = (SMixStreamInfo) jceInputStream.read(cache_stream_info_b, 2, false);
    }

    public SStartMixReq(String connectId, SMixStreamInfo streamInfoA, SMixStreamInfo streamInfoB) {
        this.connect_id = connectId;
        this.stream_info_a = streamInfoA;
        this.stream_info_b = streamInfoB;
    }
}
