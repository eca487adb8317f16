/*
 * A response with a single string field named empty, encoded as JCE tag 0 and omitted from output
 * when null. readFrom reads that tag back without requiring it.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFollow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowAddQuanZiRsp extends JceStruct
{
    public String empty = "";

    public SFollowAddQuanZiRsp() {}

    public SFollowAddQuanZiRsp(String empty)
    {
        this.empty = empty;
    }

    public void readFrom(JceInputStream stream)
    {
        this.empty = stream.readString(0, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.empty != null) {
            stream.write(this.empty, 0);
        }
    }
}
