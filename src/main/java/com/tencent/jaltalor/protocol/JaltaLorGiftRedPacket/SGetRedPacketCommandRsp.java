/*
 * Response record carrying one command string under JCE tag 0. When command is null, writeTo emits
 * nothing at all, and readFrom reads the tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRedPacketCommandRsp extends JceStruct
{
    public String command = "";

    public SGetRedPacketCommandRsp()
    {
    }

    public SGetRedPacketCommandRsp(String command)
    {
        this.command = command;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.command) {
            _os.write(this.command, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        this.command = _is.readString(0, false);
    }
}
