/*
 * Pairs an optional SVodDetailItem at JCE tag 0 with an int status at tag 1. readFrom decodes tag
 * 0 by passing the shared static cache_data instance, which tells the stream which struct type to
 * build.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVodBriefRsp extends JceStruct
{
    /**
     * Created once in the static block and shared by every instance; it is only handed to read as
     * the type to decode.
     */
    static SVodDetailItem cache_data;
    public SVodDetailItem data = null;
    public int status = 0;

    public SGetVodBriefRsp()
    {
    }

    public SGetVodBriefRsp(SVodDetailItem data, int status)
    {
        this.data = data;
        this.status = status;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.data)
        {
            _os.write(this.data, 0);
        }
        // status is always written, even when zero, so tag 1 is present in every encoding.
        _os.write(this.status, 1);
    }

    public void readFrom(JceInputStream _is)
    {
        this.data = ((SVodDetailItem)_is.read(cache_data, 0, false));
        this.status = _is.read(this.status, 1, false);
    }

    static
    {
        cache_data = new SVodDetailItem();
    }
}
