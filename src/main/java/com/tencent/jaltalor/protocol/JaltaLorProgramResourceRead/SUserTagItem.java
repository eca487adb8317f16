/*
 * Like STagItem without a priority: a name string at tag 0 and a style_type int at tag 1, used as
 * the right_user_tag member of both program resource structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserTagItem extends JceStruct
{
    public SUserTagItem()
    {
    }

    public SUserTagItem(String name, int style_type)
    {
        this.name = name;
        this.style_type = style_type;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.name = inputStream.readString(0, false);
        this.style_type = inputStream.read(this.style_type, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.name != null)
            outputStream.write(this.name, 0);
        // style_type is written even when it is 0, so tag 1 is always present in the output.
        outputStream.write(this.style_type, 1);
    }

    public String name = "";
    public int style_type = 0;
}
