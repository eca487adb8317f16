/*
 * Share details made of four strings under JCE tags 0 to 3; SGetHeroLiveListRsp carries one under
 * its tag 7. writeTo drops a string that is null, and readFrom reads the four tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHeroLiveShareInfo extends JceStruct
{
    public String title = "";
    public String icon = "";
    public String desc = "";
    public String jump_url = "";

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Since every field here is a string, an instance whose fields are all null writes no tags
        // at all.
        if (this.title != null) {
            outputStream.write(this.title, 0);
        }
        if (this.icon != null) {
            outputStream.write(this.icon, 1);
        }
        if (this.desc != null) {
            outputStream.write(this.desc, 2);
        }
        if (this.jump_url != null) {
            outputStream.write(this.jump_url, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Reads follow the same tag order as writeTo; moving a tag on one side alone would
        // misplace values.
        this.title = inputStream.readString(0, false);
        this.icon = inputStream.readString(1, false);
        this.desc = inputStream.readString(2, false);
        this.jump_url = inputStream.readString(3, false);
    }

    public SHeroLiveShareInfo() {}

    public SHeroLiveShareInfo(String title, String icon, String desc, String jump_url)
    {
        this.title = title;
        this.icon = icon;
        this.desc = desc;
        this.jump_url = jump_url;
    }
}
