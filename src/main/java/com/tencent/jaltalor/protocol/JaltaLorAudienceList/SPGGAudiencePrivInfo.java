/*
 * JCE struct with an int level at tag 0 and a string level_pic at tag 1, the same layout as
 * SPGGAudienceNobleInfo.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGAudiencePrivInfo extends JceStruct {
    public int level = 0;
    public String level_pic = "";

    public SPGGAudiencePrivInfo() {
    }

    public SPGGAudiencePrivInfo(int level, String level_pic) {
        this.level = level;
        this.level_pic = level_pic;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.level, 0);
        // A null level_pic is dropped from the output; level is always written, even when it is 0.
        if (this.level_pic != null) {
            paramJceOutputStream.write(this.level_pic, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // Both reads are optional, so a message missing either tag still decodes.
        this.level = paramJceInputStream.read(this.level, 0, false);
        this.level_pic = paramJceInputStream.readString(1, false);
    }
}
