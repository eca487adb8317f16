/*
 * Tags 0 to 3 carry the same fields in the same order as SMixStreamInfo: stream id, image width,
 * image height and anchor id. Tags 4 to 6 add a canvas width, a canvas height and a long
 * timestamp-like value. writeTo and readFrom walk the tags in the same order, and every read is
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiMixStreamInfo extends JceStruct {
    public long anchor_id = 0;
    public int canvas_height = 0;
    public int canvas_width = 0;
    public int image_height = 0;
    public int image_width = 0;
    public long minor_update_ts = 0;
    public String stream_id = "";

    public SMultiMixStreamInfo() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Only the string field can be null, so it is the only one guarded. The numeric fields are
        // always written.
        if (this.stream_id != null) {
            jceOutputStream.write(this.stream_id, 0);
        }
        jceOutputStream.write(this.image_width, 1);
        jceOutputStream.write(this.image_height, 2);
        jceOutputStream.write(this.anchor_id, 3);
        jceOutputStream.write(this.canvas_width, 4);
        jceOutputStream.write(this.canvas_height, 5);
        // minor_update_ts is a long, like anchor_id, and is read back with the long overload under
        // tag 6.
        jceOutputStream.write(this.minor_update_ts, 6);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current value as its fallback, so a sender that omits tags
        // 4 to 6 leaves those fields at their current values (0 on a fresh object).
        this.stream_id = jceInputStream.readString(0, false);
        this.image_width = jceInputStream.read(this.image_width, 1, false);
        this.image_height = jceInputStream.read(this.image_height, 2, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 3, false);
        this.canvas_width = jceInputStream.read(this.canvas_width, 4, false);
        this.canvas_height = jceInputStream.read(this.canvas_height, 5, false);
        this.minor_update_ts = jceInputStream.read(this.minor_update_ts, 6, false);
    }

    public SMultiMixStreamInfo(String streamId, int imageWidth, int imageHeight, long anchorId, int canvasWidth,
            int canvasHeight, long minorUpdateTs) {
        this.stream_id = streamId;
        this.image_width = imageWidth;
        this.image_height = imageHeight;
        this.anchor_id = anchorId;
        this.canvas_width = canvasWidth;
        this.canvas_height = canvasHeight;
        this.minor_update_ts = minorUpdateTs;
    }
}
