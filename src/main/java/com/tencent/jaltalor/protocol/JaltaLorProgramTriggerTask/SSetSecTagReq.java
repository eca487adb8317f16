/*
 * Request with a pid string at tag 0, followed by op_type, sec_tag_type and sec_tag_id ints at
 * tags 1 to 3. The ints are written unconditionally and read back with their current values as
 * fallbacks.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetSecTagReq extends JceStruct
{
    public SSetSecTagReq()
    {
    }

    public SSetSecTagReq(String pid, int op_type, int sec_tag_type, int sec_tag_id)
    {
        this.pid = pid;
        this.op_type = op_type;
        this.sec_tag_type = sec_tag_type;
        this.sec_tag_id = sec_tag_id;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.pid = inputStream.readString(0, false);
        this.op_type = inputStream.read(this.op_type, 1, false);
        this.sec_tag_type = inputStream.read(this.sec_tag_type, 2, false);
        this.sec_tag_id = inputStream.read(this.sec_tag_id, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.pid != null)
            outputStream.write(this.pid, 0);
        // A request built with the no-argument constructor carries 0 in each of these ints, which
        // matches none of the constants in E_SEC_TAG_OP_TYPE or E_SEC_TAG_TYPE.
        outputStream.write(this.op_type, 1);
        outputStream.write(this.sec_tag_type, 2);
        outputStream.write(this.sec_tag_id, 3);
    }

    public int op_type = 0;
    public int sec_tag_id = 0;
    public int sec_tag_type = 0;
    public String pid = "";
}
