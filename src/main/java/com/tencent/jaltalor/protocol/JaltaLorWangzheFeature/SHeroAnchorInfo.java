/*
 * One entry of a list of anchors: three strings and two numbers under JCE tags 0 to 4.
 * SGetHeroLiveListRsp decodes a list of these under its tag 6.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHeroAnchorInfo extends JceStruct
{
    public String nick = "";
    public String face_url = "";
    public String tag_desc = "";
    public int is_follow = 0;
    public long anchor_id = 0;

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // The strings at tags 0 to 2 are written only when non-null, so a null nick drops tag 0
        // from the output.
        if (this.nick != null) {
            outputStream.write(this.nick, 0);
        }
        if (this.face_url != null) {
            outputStream.write(this.face_url, 1);
        }
        if (this.tag_desc != null) {
            outputStream.write(this.tag_desc, 2);
        }
        // is_follow and anchor_id are primitives and so are written every time, zero included.
        outputStream.write(this.is_follow, 3);
        outputStream.write(this.anchor_id, 4);
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.nick = inputStream.readString(0, false);
        this.face_url = inputStream.readString(1, false);
        this.tag_desc = inputStream.readString(2, false);
        // Absent numeric tags leave the field at the value passed in, 0 for a new object.
        this.is_follow = inputStream.read(this.is_follow, 3, false);
        this.anchor_id = inputStream.read(this.anchor_id, 4, false);
    }

    public SHeroAnchorInfo() {}

    public SHeroAnchorInfo(String nick, String face_url, String tag_desc, int is_follow, long anchor_id)
    {
        this.nick = nick;
        this.face_url = face_url;
        this.tag_desc = tag_desc;
        this.is_follow = is_follow;
        this.anchor_id = anchor_id;
    }
}
