/*
 * Holds one user entry in a follow search result: an id, a nickname, an avatar URL and two integer
 * levels. These map to JCE tags 0 to 4 in the same order as the constructor parameters. The two
 * strings are omitted on write when null, while the numeric fields are always written, including
 * 0.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowSearchItem extends JceStruct
{
    public String face_url = "";
    public int is_certified = 0;
    public String nick_name = "";
    public int noble_level = 0;
    public long uid = 0L;

    public SFollowSearchItem() {}

    public SFollowSearchItem(long uid, String nick_name, String face_url, int is_certified, int noble_level)
    {
        this.uid = uid;
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.is_certified = is_certified;
        this.noble_level = noble_level;
    }

    public void readFrom(JceInputStream stream)
    {
        // The reads are optional. A numeric read falls back to the field's current value when its
        // tag is absent, so decoding into a reused object keeps its earlier numbers for any
        // missing tag.
        this.uid = stream.read(this.uid, 0, false);
        this.nick_name = stream.readString(1, false);
        this.face_url = stream.readString(2, false);
        this.is_certified = stream.read(this.is_certified, 3, false);
        this.noble_level = stream.read(this.noble_level, 4, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.uid, 0);
        if (this.nick_name != null) {
            stream.write(this.nick_name, 1);
        }
        if (this.face_url != null) {
            stream.write(this.face_url, 2);
        }
        stream.write(this.is_certified, 3);
        stream.write(this.noble_level, 4);
    }
}
