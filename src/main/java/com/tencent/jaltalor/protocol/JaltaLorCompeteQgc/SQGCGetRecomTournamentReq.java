/*
 * Defines a request struct with one integer under tag 0, always written and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGCGetRecomTournamentReq extends JceStruct {
    /**
     * Its only content. Nothing in this class interprets its value.
     */
    public int empty = 0;

    public SQGCGetRecomTournamentReq() {
    }

    public SQGCGetRecomTournamentReq(int empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.empty, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.empty = _is.read(this.empty, 0, false);
    }
}
