/*
 * Holds a request for a quanzi entry that carries only the long anchor_id, at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorQuanzi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetQuanziEntryReq extends JceStruct {
    public long anchor_id;
    
    public SGetQuanziEntryReq() {
        this.anchor_id = 0;
    }
    
    public SGetQuanziEntryReq(final long anchor_id) {
        this.anchor_id = 0;
        this.anchor_id = anchor_id;
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.anchor_id, 0);
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // A missing tag is not an error; anchor_id then keeps its current value, which is 0 after
        // default construction.
        this.anchor_id = is.read(this.anchor_id, 0, false);
    }
}
