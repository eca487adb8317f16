/*
 * Single-int JCE struct carrying luck_chess_status at tag 0. writeTo always emits the value, even
 * when it is 0, and readFrom reads it back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGAudienceLuckChessInfo extends JceStruct {
    public int luck_chess_status = 0;

    public SPGGAudienceLuckChessInfo() {
    }

    public SPGGAudienceLuckChessInfo(int luck_chess_status) {
        this.luck_chess_status = luck_chess_status;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.luck_chess_status, 0);
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // The read is optional; a missing tag keeps the current value, which is 0 for a new
        // object.
        this.luck_chess_status = paramJceInputStream.read(this.luck_chess_status, 0, false);
    }
}
