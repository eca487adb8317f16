/*
 * Carries one integer, show_num, to and from the JCE wire format under tag 0. writeTo and readFrom
 * must keep using the same tag, or a round trip will not restore the value.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAllLiveListLayoutData extends JceStruct {
    public int show_num = 0;

    public SAllLiveListLayoutData() {
    }

    public SAllLiveListLayoutData(int show_num) {
        this.show_num = show_num;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.show_num, 0);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed in as the fallback for a missing tag. A stream without tag 0
        // therefore leaves show_num at 0 on a fresh object.
        this.show_num = jceInputStream.read(this.show_num, 0, false);
    }
}
