/*
 * Two-string struct, with appid at tag 0 and sec_tag_id at tag 1, carried as tag 2 of
 * SGetTagBySceneReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSceneLocationInfo extends JceStruct
{
    public SSceneLocationInfo()
    {
    }

    public SSceneLocationInfo(String appid, String sec_tag_id)
    {
        this.appid = appid;
        this.sec_tag_id = sec_tag_id;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.appid = inputStream.readString(0, false);
        this.sec_tag_id = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Both strings start empty and are then written; only a null set through the constructor
        // or the public field is skipped.
        if (this.appid != null)
            outputStream.write(this.appid, 0);
        if (this.sec_tag_id != null)
            outputStream.write(this.sec_tag_id, 1);
    }

    public String appid = "";
    public String sec_tag_id = "";
}
