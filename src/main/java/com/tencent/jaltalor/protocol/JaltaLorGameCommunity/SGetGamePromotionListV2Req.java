/*
 * Paging request with only a page number and a page size, written and read as JCE tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGamePromotionListV2Req extends JceStruct
{

    public SGetGamePromotionListV2Req()
    {
        page_num = 0;
        page_size = 0;
    }

    public SGetGamePromotionListV2Req(int page_num, int page_size)
    {
        this.page_num = 0;
        this.page_size = 0;
        this.page_num = page_num;
        this.page_size = page_size;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        // Both ints are always written; an object from the no-argument constructor goes out as 0
        // and 0.
        stream.write(page_num, 0);
        stream.write(page_size, 1);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        // An absent tag keeps whatever value the field currently holds.
        page_num = stream.read(page_num, 0, false);
        page_size = stream.read(page_size, 1, false);
    }

    public int page_num;
    public int page_size;
}
