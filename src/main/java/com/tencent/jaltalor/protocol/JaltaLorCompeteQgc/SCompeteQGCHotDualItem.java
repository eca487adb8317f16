/*
 * Pairs one dual detail struct with a list of hot info entries as JCE tags 0 and 1. Null
 * references are skipped on write. readFrom decodes both using static templates built once at
 * class load; the list template holds one empty hot info so that entries decode as that type.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCHotDualItem extends JceStruct
{
    static SCompeteQGCDualDetail cache_dual;
    static ArrayList<SCompeteQGCHotInfo> cache_infos;
    public SCompeteQGCDualDetail dual = null;
    public ArrayList<SCompeteQGCHotInfo> infos = null;

    public SCompeteQGCHotDualItem()
    {
    }

    public SCompeteQGCHotDualItem(SCompeteQGCDualDetail dual, ArrayList<SCompeteQGCHotInfo> infos)
    {
        this.dual = dual;
        this.infos = infos;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.dual != null)
            stream.write(this.dual, 0);
        if (this.infos != null)
            stream.write(this.infos, 1);
    }

    public void readFrom(JceInputStream stream)
    {
        this.dual = ((SCompeteQGCDualDetail)stream.read(cache_dual, 0, false));
        this.infos = ((ArrayList)stream.read(cache_infos, 1, false));
    }

    static
    {
        cache_dual = new SCompeteQGCDualDetail();
        cache_infos = new ArrayList();
        cache_infos.add(new SCompeteQGCHotInfo());
    }
}
