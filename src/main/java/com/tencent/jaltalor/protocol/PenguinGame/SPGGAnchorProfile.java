/*
 * Holds a uid and a brief text as JCE tags 0 and 1. writeTo omits the brief when it is null, and
 * readFrom treats both tags as optional, keeping the current uid when tag 0 is absent.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//主播个人信息字段
public final class SPGGAnchorProfile extends JceStruct {
    public long uid = 0;
    public String brief = "";

    public SPGGAnchorProfile() {
    }

    public SPGGAnchorProfile(long uid, String brief) {
        this.uid = uid;
        this.brief = brief;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.uid, 0);
        if (this.brief != null) {
            stream.write(this.brief, 1);
        }

    }

    public void readFrom(JceInputStream stream) {
        this.uid = stream.read(this.uid, 0, false);
        this.brief = stream.readString(1, false);
    }

}
