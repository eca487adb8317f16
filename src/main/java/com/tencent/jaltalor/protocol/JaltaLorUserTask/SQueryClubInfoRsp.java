/*
 * Carries two int flags, is_club and is_superclub, as a JCE struct: writeTo emits them under tags
 * 0 and 1, and readFrom reads the same tags back, so the tag numbers in both methods must stay
 * paired.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryClubInfoRsp extends JceStruct {
    public int is_club = 0;
    public int is_superclub = 0;

    public SQueryClubInfoRsp() {

    }

    public SQueryClubInfoRsp(int is_club, int is_superclub) {
        this.is_club = is_club;
        this.is_superclub = is_superclub;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.is_club, 0);
        jceOutputStream.write(this.is_superclub, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as optional, with the field's current value passed in as the
        // fallback.
        this.is_club = jceInputStream.read(this.is_club, 0, false);
        this.is_superclub = jceInputStream.read(this.is_superclub, 1, false);
    }
}
