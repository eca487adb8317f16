/*
 * Request body holding one dual_id int, always written and read under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCGetDualDetailReq extends JceStruct {

    public int dual_id = 0;

    public SCompeteQGCGetDualDetailReq() {

    }

    public SCompeteQGCGetDualDetailReq(int dual_id) {
        this.dual_id = dual_id;
    }

    /**
     * Primitives carry no null check, so dual_id goes out even when it is 0.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dual_id, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.dual_id = jceInputStream.read(this.dual_id, 0, false);
    }

}
