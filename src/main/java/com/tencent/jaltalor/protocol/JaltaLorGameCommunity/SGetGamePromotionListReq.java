/*
 * Paging request with a page number, a page size and two boolean flags for banner and topic
 * content, serialized as JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGamePromotionListReq extends JceStruct
{

    public SGetGamePromotionListReq()
    {
        page_num = 0;
        page_size = 0;
        need_banner = false;
        need_topic = false;
    }

    public SGetGamePromotionListReq(int page_num, int page_size, boolean need_banner, boolean need_topic)
    {
        this.page_num = 0;
        this.page_size = 0;
        this.need_banner = false;
        this.need_topic = false;
        this.page_num = page_num;
        this.page_size = page_size;
        this.need_banner = need_banner;
        this.need_topic = need_topic;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        // All four fields are primitives and always written, so every encoded request carries tags
        // 0 through 3, even when they hold their 0 and false defaults.
        stream.write(page_num, 0);
        stream.write(page_size, 1);
        stream.write(need_banner, 2);
        stream.write(need_topic, 3);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        // Missing tags leave the existing value untouched because it is passed as the read
        // default; on a new instance that means 0 and false.
        page_num = stream.read(page_num, 0, false);
        page_size = stream.read(page_size, 1, false);
        need_banner = stream.read(need_banner, 2, false);
        need_topic = stream.read(need_topic, 3, false);
    }

    public int page_num;
    public int page_size;
    public boolean need_banner;
    public boolean need_topic;
}
