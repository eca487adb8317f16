/*
 * Icon tag record: a url string at tag 0, then position, priority and style_type ints at tags 1 to
 * 3. writeTo emits the ints unconditionally and the url only when it is non-null, and readFrom
 * reads the same tags in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIconTagItem extends JceStruct
{
    public SIconTagItem()
    {
    }

    public SIconTagItem(String url, int position, int priority, int style_type)
    {
        this.url = url;
        this.position = position;
        this.priority = priority;
        this.style_type = style_type;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.url = inputStream.readString(0, false);
        // Each int read passes the field's current value as the fallback, so with required set to
        // false an absent tag keeps that value (0 on a fresh object).
        this.position = inputStream.read(this.position, 1, false);
        this.priority = inputStream.read(this.priority, 2, false);
        this.style_type = inputStream.read(this.style_type, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.url != null)
            outputStream.write(this.url, 0);
        outputStream.write(this.position, 1);
        outputStream.write(this.priority, 2);
        outputStream.write(this.style_type, 3);
    }

    public int position = 0;
    public int priority = 0;
    public int style_type = 0;
    public String url = "";
}
