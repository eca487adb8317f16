/*
 * Paged response with a feed item list on JCE tag 0 and an end flag on tag 1. A null list is
 * omitted on write, while is_end is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetGamePromotionListV2Rsp extends JceStruct
{

    public SGetGamePromotionListV2Rsp()
    {
        feeds_list = null;
        is_end = false;
    }

    public SGetGamePromotionListV2Rsp(ArrayList<SGameFeedsItem> feeds_list, boolean is_end)
    {
        this.feeds_list = null;
        this.is_end = false;
        this.feeds_list = feeds_list;
        this.is_end = is_end;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        if(feeds_list != null)
            stream.write(feeds_list, 0);
        stream.write(is_end, 1);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        feeds_list = (ArrayList)stream.read(cache_feeds_list, 0, false);
        is_end = stream.read(is_end, 1, false);
    }

    public ArrayList<SGameFeedsItem> feeds_list;
    public boolean is_end;
    /**
     * Class-wide template list, shared by every instance; its single default SGameFeedsItem tells
     * the reader what type to build for each decoded element.
     */
    static ArrayList<SGameFeedsItem> cache_feeds_list = new ArrayList<>();

    static 
    {
        cache_feeds_list.add(new SGameFeedsItem());
    }

}
