/*
 * Batch request pairing a list of anchor ids at tag 0 with one SIconTagInfo at tag 1. The static
 * block fills in the prototypes during class initialization, so they are ready before any readFrom
 * runs.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSetIconTagBatchReq extends JceStruct
{
    static ArrayList<Long> cache_anchor_ids = new ArrayList();

    static SIconTagInfo cache_icon_tag;

    static
    {
        // Sample element so the JCE reader knows the list's element type
        cache_anchor_ids.add(Long.valueOf(0L));
        cache_icon_tag = new SIconTagInfo();
    }

    public SSetIconTagBatchReq()
    {
    }

    public SSetIconTagBatchReq(ArrayList<Long> anchor_ids, SIconTagInfo icon_tag)
    {
        this.anchor_ids = anchor_ids;
        this.icon_tag = icon_tag;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The reader's result is cast to a raw ArrayList, so element types are not checked here;
        // the Long sample in cache_anchor_ids is what sets them.
        this.anchor_ids = ((ArrayList)inputStream.read(cache_anchor_ids, 0, false));
        this.icon_tag = ((SIconTagInfo)inputStream.read(cache_icon_tag, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.anchor_ids != null)
            outputStream.write(this.anchor_ids, 0);
        if (this.icon_tag != null)
            outputStream.write(this.icon_tag, 1);
    }

    /**
     * Null by default, so a fresh request writes nothing at tag 0 until a list is assigned.
     */
    public ArrayList<Long> anchor_ids = null;

    public SIconTagInfo icon_tag = null;
}
