/*
 * Request body holding one string field, empty, on JCE tag 0; writeTo writes it only when it is
 * not null, and readFrom reads the same tag back with readString.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSkillListReq extends JceStruct {
    public String empty = "";

    public SGetSkillListReq() {
    }

    public SGetSkillListReq(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString(0, false);
    }
}
