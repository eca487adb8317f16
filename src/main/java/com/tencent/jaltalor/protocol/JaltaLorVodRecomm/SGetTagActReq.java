/*
 * Carries one integer tag id as JCE tag 0; writeTo always sends it, even when it is 0, and
 * readFrom keeps the current value when the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTagActReq extends JceStruct {

    public int tag_id = 0;

    public SGetTagActReq() {
    }

    public SGetTagActReq(int tag_id) {
        this.tag_id = tag_id;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.tag_id, 0);
    }

    public void readFrom(JceInputStream jceinputstream) {
        this.tag_id = jceinputstream.read(this.tag_id, 0, false);
    }
}
