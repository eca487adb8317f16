/*
 * Serializes a request holding vid at tag 0 plus author_id and vod_create_ts at tags 1 and 2 as a
 * JCE struct, with readFrom mirroring the tag order used by writeTo.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGReportWatchVodInfoReq extends JceStruct {
    public long author_id;
    public long vod_create_ts;
    public String vid;

    public SQGReportWatchVodInfoReq() {
        this.vid = "";
        this.author_id = 0;
        this.vod_create_ts = 0;
    }

    public SQGReportWatchVodInfoReq(String vid, long author_id, long vod_create_ts) {
        this.vid = "";
        this.author_id = 0;
        this.vod_create_ts = 0;
        this.vid = vid;
        this.author_id = author_id;
        this.vod_create_ts = vod_create_ts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null vid is skipped rather than written, so the receiver sees tag 0 as absent; the two
        // longs are written regardless of their values.
        if (this.vid != null) {
            jceOutputStream.write(this.vid, 0);
        }
        jceOutputStream.write(this.author_id, 1);
        jceOutputStream.write(this.vod_create_ts, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.vid = jceInputStream.readString(0, false);
        this.author_id = jceInputStream.read(this.author_id, 1, false);
        this.vod_create_ts = jceInputStream.read(this.vod_create_ts, 2, false);
    }
}
