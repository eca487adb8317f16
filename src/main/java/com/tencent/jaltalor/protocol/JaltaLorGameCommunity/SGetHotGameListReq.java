/*
 * Paging request with a page number, a page size and a 64-bit uid, written and read as JCE tags 0,
 * 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetHotGameListReq extends JceStruct
{

    public SGetHotGameListReq()
    {
        page_num = 0;
        page_size = 0;
        uid = 0L;
    }

    public SGetHotGameListReq(int page_num, int page_size, long uid)
    {
        this.page_num = 0;
        this.page_size = 0;
        this.uid = 0L;
        this.page_num = page_num;
        this.page_size = page_size;
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        stream.write(page_num, 0);
        stream.write(page_size, 1);
        // uid goes through the long overload, so its full 64-bit value is written; all three
        // fields are present on every write.
        stream.write(uid, 2);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        // Absent tags fall back to the values already held, which are 0, 0 and 0L on a fresh
        // object.
        page_num = stream.read(page_num, 0, false);
        page_size = stream.read(page_size, 1, false);
        uid = stream.read(uid, 2, false);
    }

    public int page_num;
    public int page_size;
    public long uid;
}
