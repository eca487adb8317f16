/*
 * Paged response holding a list of SGameScoreItem entries on JCE tag 0 and an end flag on tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetHotGameListRsp extends JceStruct
{

    public SGetHotGameListRsp()
    {
        list = null;
        is_end = false;
    }

    public SGetHotGameListRsp(ArrayList<SGameScoreItem> list, boolean is_end)
    {
        this.list = null;
        this.is_end = false;
        this.list = list;
        this.is_end = is_end;
    }

    @Override
    public void writeTo(JceOutputStream stream)
    {
        // A null list is not written at all, while is_end below is always written.
        if(list != null)
            stream.write(list, 0);
        stream.write(is_end, 1);
    }

    @Override
    public void readFrom(JceInputStream stream)
    {
        list = (ArrayList)stream.read(cache_list, 0, false);
        is_end = stream.read(is_end, 1, false);
    }

    public ArrayList<SGameScoreItem> list;
    public boolean is_end;
    /**
     * Shared template list; its one default SGameScoreItem gives the reader the element type for
     * tag 0.
     */
    static ArrayList<SGameScoreItem> cache_list = new ArrayList<>();

    static 
    {
        cache_list.add(new SGameScoreItem());
    }

}
