/*
 * Request body asking for pendant information by anchor id, encoded as a JCE struct with one long
 * field under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Description: 通过anchor_id获取主播挂件信息 </p>
 */
public final class SPendantByAnchorIdReq extends JceStruct {

    public long anchor_id = 0L;

    public SPendantByAnchorIdReq() {
    }

    public SPendantByAnchorIdReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 keeps the current value, so a freshly built request decodes to 0.
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
    }
}
