/*
 * Winner entry holding a long uid at JCE tag 0 and the strings nick and face_url at tags 1 and 2.
 * The fields are written and read in that tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLotteryLuckyUser extends JceStruct {
    public String face_url;
    public String nick;
    public long uid;

    public SLotteryLuckyUser() {
        this.uid = 0;
        this.nick = "";
        this.face_url = "";
    }

    /**
     * The defaults set first are overwritten by the arguments. A null string skips its tag on
     * write.
     */
    public SLotteryLuckyUser(long uid, String nick, String face_url) {
        this.uid = 0;
        this.nick = "";
        this.face_url = "";
        this.uid = uid;
        this.nick = nick;
        this.face_url = face_url;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // uid is always written, even when it is 0.
        jceOutputStream.write(this.uid, 0);
        if (this.nick != null) {
            jceOutputStream.write(this.nick, 1);
        }
        if (this.face_url != null) {
            jceOutputStream.write(this.face_url, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the long field selects the long read overload and supplies the value kept if tag
        // 0 is absent.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.nick = jceInputStream.readString(1, false);
        this.face_url = jceInputStream.readString(2, false);
    }
}
