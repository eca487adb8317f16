/*
 * Describes one stream: a string id, a width, a height and a long id, each under its own JCE tag.
 * writeTo and readFrom use the same tag order, 0 to 3, and must keep it.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMixStreamInfo extends JceStruct {
    public long anchor_id = 0;
    public int image_height = 0;
    public int image_width = 0;
    public String stream_id = "";

    public SMixStreamInfo() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is left out when stream_id is null. The optional readString call then handles the
        // missing tag.
        if (this.stream_id != null) {
            jceOutputStream.write(this.stream_id, 0);
        }
        jceOutputStream.write(this.image_width, 1);
        jceOutputStream.write(this.image_height, 2);
        // anchor_id is a long, so readFrom must read tag 3 with the long overload to match this
        // write.
        jceOutputStream.write(this.anchor_id, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.stream_id = jceInputStream.readString(0, false);
        this.image_width = jceInputStream.read(this.image_width, 1, false);
        this.image_height = jceInputStream.read(this.image_height, 2, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 3, false);
    }

    public SMixStreamInfo(String streamId, int imageWidth, int imageHeight, long anchorId) {
        this.stream_id = streamId;
        this.image_width = imageWidth;
        this.image_height = imageHeight;
        this.anchor_id = anchorId;
    }
}
