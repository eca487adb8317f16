/*
 * Response wrapping one nested tournament detail struct under JCE tag 0; when detail is null,
 * writeTo writes nothing, and readFrom decodes the tag using cache_detail as its type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCGetTournamentDetailRsp extends JceStruct
{
    /**
     * Built once in the static block and shared by all instances; it is only used as a read
     * template.
     */
    static SCompeteQGCTournamentDetail cache_detail;
    public SCompeteQGCTournamentDetail detail = null;

    public SCompeteQGCGetTournamentDetailRsp()
    {
    }

    public SCompeteQGCGetTournamentDetailRsp(SCompeteQGCTournamentDetail detail)
    {
        this.detail = detail;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.detail != null)
            stream.write(this.detail, 0);
    }

    public void readFrom(JceInputStream stream)
    {
        this.detail = ((SCompeteQGCTournamentDetail)stream.read(cache_detail, 0, false));
    }

    static
    {
        cache_detail = new SCompeteQGCTournamentDetail();
    }
}
