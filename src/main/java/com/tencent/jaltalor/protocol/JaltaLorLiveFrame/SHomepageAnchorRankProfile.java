/*
 * Holds one anchor's entry in a ranking list: face and portrait URL strings, a nickname and a long
 * anchor_id, under tags 0 through 3. writeTo skips null strings but always writes anchor_id.
 * readFrom reads the same four tags, none of them required.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHomepageAnchorRankProfile
        extends JceStruct {
    public String face_url = "";
    public String nick_name = "";
    public long anchor_id = 0L;
    public String anchor_portrait_url = "";

    public SHomepageAnchorRankProfile() {}

    public SHomepageAnchorRankProfile(String faceUrl, String nickName, long anchorId, String anchorPortraitUrl)
    {
        this.face_url = faceUrl;
        this.nick_name = nickName;
        this.anchor_id = anchorId;
        this.anchor_portrait_url = anchorPortraitUrl;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.face_url != null) {
            stream.write(this.face_url, 0);
        }
        if (this.nick_name != null) {
            stream.write(this.nick_name, 1);
        }
        // anchor_id is a long. Changing its Java type would change the value kind written under
        // tag 2, and the read in readFrom would have to change to match.
        stream.write(this.anchor_id, 2);
        if (this.anchor_portrait_url != null) {
            stream.write(this.anchor_portrait_url, 3);
        }
    }

    public void readFrom(JceInputStream stream)
    {
        this.face_url = stream.readString(0, false);
        this.nick_name = stream.readString(1, false);
        this.anchor_id = stream.read(this.anchor_id, 2, false);
        this.anchor_portrait_url = stream.readString(3, false);
    }
}
