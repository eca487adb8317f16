/*
 * Same layout as SSetIconTagRsp: one string named empty at tag 0, read with readString and written
 * unless it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetSecTagRsp extends JceStruct
{
    public SSetSecTagRsp()
    {
    }

    public SSetSecTagRsp(String empty)
    {
        this.empty = empty;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The false flag makes tag 0 optional when reading.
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
