/*
 * Holds a bind response containing a single int field, empty, stored at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWnsBindRsp extends JceStruct {
    public int empty;
    
    public SWnsBindRsp() {
        this.empty = 0;
    }
    
    public SWnsBindRsp(final int empty) {
        this.empty = 0;
        this.empty = empty;
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.empty, 0);
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // A missing tag keeps the current value rather than failing, because the read is not
        // required.
        this.empty = is.read(this.empty, 0, false);
    }
}
