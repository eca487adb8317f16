/*
 * Tournament schedule request whose only field, an int at JCE tag 0, is always written and is
 * optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求赛事赛程
 */

public final class SGetTournamentListReq extends JceStruct {

    /**
     * Starts at 0; the constructor copies its argument in without any check.
     */
    public int empty = 0;

    public SGetTournamentListReq() {
    }

    public SGetTournamentListReq(int empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(empty, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        empty = _is.read(empty,0,false);
    }
}
