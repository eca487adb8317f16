/*
 * Carries the numeric id for a follow request and encodes it as JCE tag 0. The long is always
 * written, even when 0, and a missing tag on read keeps the current value.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFollow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowAddQuanZiReq extends JceStruct
{
    public long quanzi_id = 0L;

    public SFollowAddQuanZiReq() {}

    public SFollowAddQuanZiReq(long quanzi_id)
    {
        this.quanzi_id = quanzi_id;
    }

    public void readFrom(JceInputStream stream)
    {
        this.quanzi_id = stream.read(this.quanzi_id, 0, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.quanzi_id, 0);
    }
}
