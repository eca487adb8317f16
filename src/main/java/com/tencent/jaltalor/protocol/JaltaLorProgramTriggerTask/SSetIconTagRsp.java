/*
 * Response with one string field, empty, at tag 0. Its empty-string default is still written, and
 * only null leaves the output with no tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetIconTagRsp extends JceStruct
{
    public SSetIconTagRsp()
    {
    }

    public SSetIconTagRsp(String empty)
    {
        this.empty = empty;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.empty = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.empty != null)
            outputStream.write(this.empty, 0);
    }

    public String empty = "";
}
