/*
 * Request body for a paged race schedule: the page number and page size go out as JCE tags 0 and 1
 * and are read back from the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求战队赛事日程表
 */

public final class SGetRaceListReq extends JceStruct {

    public int page_num = 0;
    public int page_size = 0;

    public SGetRaceListReq() {
    }

    public SGetRaceListReq(int page_num, int page_size) {
        this.page_num = page_num;
        this.page_size = page_size;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(page_num, 0);
        _os.write(page_size, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current field is passed as the default, so a message without tag 0 or tag 1 leaves
        // that field at its existing value.
        page_num = _is.read(page_num,0,false);
        page_size = _is.read(page_size,1,false);
    }
}
