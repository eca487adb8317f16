/*
 * Wraps a single string under JCE tag 0. The string is written only when non-null and is read back
 * with readString; SPGGVoiceChatInfo carries this struct under its tag 3.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatTagInfo extends JceStruct {

    public String sec_tag = "";

    public SPGGVoiceChatTagInfo() {
    }

    public SPGGVoiceChatTagInfo(String sec_tag) {
        this.sec_tag = sec_tag;
    }

    public void writeTo(JceOutputStream jce) {
        if (this.sec_tag != null) {
            jce.write(this.sec_tag, 0);
        }
    }

    public void readFrom(JceInputStream jce) {
        this.sec_tag = jce.readString(0, false);
    }
}
