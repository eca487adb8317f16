/*
 * Request body naming a dual_id and a num count, under JCE tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCGetDualHistoryReq extends JceStruct {

    public int dual_id = 0;

    /**
     * Defaults to 3. A decoded message lacking tag 1 keeps 3 on a new instance, because the
     * current value is passed as the fallback.
     */
    public int num = 3;

    public SCompeteQGCGetDualHistoryReq() {

    }

    public SCompeteQGCGetDualHistoryReq(int dual_id, int num) {
        this.dual_id = dual_id;
        this.num = num;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dual_id, 0);
        jceOutputStream.write(this.num, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.dual_id = jceInputStream.read(this.dual_id, 0, false);
        this.num = jceInputStream.read(this.num, 1, false);
    }

}
