/*
 * Response struct wrapping one optional STagItem at tag 0. writeTo omits the tag when tag is null,
 * and readFrom reads it with cache_tag as the type prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTagBySceneRsp extends JceStruct
{
    public SGetTagBySceneRsp()
    {
    }

    public SGetTagBySceneRsp(STagItem tag)
    {
        this.tag = tag;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.tag = ((STagItem)inputStream.read(cache_tag, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.tag != null)
            outputStream.write(this.tag, 0);
    }

    public STagItem tag = null;

    /**
     * Shared by every instance; it serves only to show which struct type tag 0 holds.
     */
    static STagItem cache_tag = new STagItem();
}
