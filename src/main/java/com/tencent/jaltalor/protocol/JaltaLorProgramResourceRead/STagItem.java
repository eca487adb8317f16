/*
 * Text tag record: name at tag 0, style_type at tag 1 and priority at tag 2. It is nested in
 * SGetTagBySceneRsp and appears twice in each of the two program resource structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STagItem extends JceStruct
{
    public STagItem()
    {
    }

    public STagItem(String name, int style_type, int priority)
    {
        this.name = name;
        this.style_type = style_type;
        this.priority = priority;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.name = inputStream.readString(0, false);
        // On the wire style_type comes before priority, the reverse of the field declarations; the
        // tag numbers decide the order.
        this.style_type = inputStream.read(this.style_type, 1, false);
        this.priority = inputStream.read(this.priority, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.name != null)
            outputStream.write(this.name, 0);
        outputStream.write(this.style_type, 1);
        outputStream.write(this.priority, 2);
    }

    public String name = "";
    public int priority = 0;
    public int style_type = 0;
}
