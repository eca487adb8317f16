/*
 * Holds one award entry, serialized in JCE under tags 0 to 4: a uid, award and returned-award
 * amounts, an order number string and a sent flag. SSepAwardAssignInfo uses this type as the
 * innermost value of its nested map.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSepAwardItem extends JceStruct {
    public long lUid = 0;
    public long lAward = 0;
    public long lRetAward = 0;
    public String sOrderNum = "";
    public int iIsSend = 0;

    public SSepAwardItem() {
    }

    public SSepAwardItem(long lUid, long lAward, long lRetAward, String sOrderNum, int iIsSend) {
        this.lUid = lUid;
        this.lAward = lAward;
        this.lRetAward = lRetAward;
        this.sOrderNum = sOrderNum;
        this.iIsSend = iIsSend;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.lAward, 1);
        _os.write(this.lRetAward, 2);
        // sOrderNum is the only field that can be left out of the output, and only when it is
        // null.
        if (null != this.sOrderNum) {
            _os.write(this.sOrderNum, 3);
        }
        _os.write(this.iIsSend, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The longs and the flag keep their current values if their tags are missing. sOrderNum is
        // reassigned from readString.
        this.lUid = _is.read(this.lUid, 0, false);
        this.lAward = _is.read(this.lAward, 1, false);
        this.lRetAward = _is.read(this.lRetAward, 2, false);
        this.sOrderNum = _is.readString(3, false);
        this.iIsSend = _is.read(this.iIsSend, 4, false);
    }
}
