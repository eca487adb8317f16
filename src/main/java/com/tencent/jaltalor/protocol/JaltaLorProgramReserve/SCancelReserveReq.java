/*
 * Request that names one single program whose reservation is cancelled. Its item_id travels as JCE
 * tag 0, and writeTo and readFrom must use the same tag for it.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 取消预约一个明星节目
 */
public final class SCancelReserveReq extends JceStruct {
    public int item_id = 0;


    public SCancelReserveReq() {
    }

    public SCancelReserveReq(int item_id) {
        this.item_id = item_id;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(item_id, 0);
    }


    @Override
    public void readFrom(JceInputStream jis) {
        // Passing false makes tag 0 optional: when it is missing, item_id keeps its current value,
        // which is 0 on a fresh object.
        this.item_id = jis.read(item_id, 0, false);
    }


}
