/*
 * A level record of three strings and an int under JCE tags 0 to 3. SGetHeroLiveListRsp holds two
 * of them, under its tags 10 and 11.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLevelDetailInfo extends JceStruct
{
    public String name = "";
    public String icon = "";
    public String small_icon = "";
    public int value = 0;

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.name != null) {
            outputStream.write(this.name, 0);
        }
        if (this.icon != null) {
            outputStream.write(this.icon, 1);
        }
        if (this.small_icon != null) {
            outputStream.write(this.small_icon, 2);
        }
        // value is a primitive and is always written, so tag 3 appears even when it is 0.
        outputStream.write(this.value, 3);
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.name = inputStream.readString(0, false);
        this.icon = inputStream.readString(1, false);
        this.small_icon = inputStream.readString(2, false);
        // An absent tag 3 leaves value at what it held before the call, 0 on a new object.
        this.value = inputStream.read(this.value, 3, false);
    }

    public SLevelDetailInfo() {}

    public SLevelDetailInfo(String name, String icon, String small_icon, int value)
    {
        this.name = name;
        this.icon = icon;
        this.small_icon = small_icon;
        this.value = value;
    }
}
