/*
 * Request for an anchor's interactive emoji set, encoded as a JCE struct with one long anchor_id
 * under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorEmoji;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Description: 获取互动表情包 </p>
 */
public final class SGetVCInteractiveEmoijReq extends JceStruct {

    public long anchor_id = 0L;

    public SGetVCInteractiveEmoijReq() {
    }

    public SGetVCInteractiveEmoijReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 keeps the current value, so a fresh request decodes to 0.
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
    }
}
