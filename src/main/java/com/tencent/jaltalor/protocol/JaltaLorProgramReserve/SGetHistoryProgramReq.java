/*
 * Paged request for past live-show programs, sending page at tag 0 and size at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取真人秀历史节目
 */
public final class SGetHistoryProgramReq extends JceStruct {
    /**
     * page and size both default to 0 and are always written, so an unset request goes out with 0
     * for each instead of with absent tags.
     */
    public int page = 0;
    public int size = 0;


    public SGetHistoryProgramReq() {
    }

    public SGetHistoryProgramReq(int page, int size) {
        this.page = page;
        this.size = size;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(page, 0);
        jos.write(size, 1);
    }


    @Override
    public void readFrom(JceInputStream jis) {
        this.page = jis.read(page, 0, false);
        this.size = jis.read(size, 1, false);
    }


}
