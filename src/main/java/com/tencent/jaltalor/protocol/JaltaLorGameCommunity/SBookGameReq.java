/*
 * Request to book or unbook a game. appid goes at tag 0 and is skipped when null, and the boolean
 * book goes at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBookGameReq extends JceStruct {

    public String appid = "";

    /**
     * Defaults to true, so reading input without tag 1 into a fresh object yields true.
     */
    public boolean book = true;

    public SBookGameReq() {
    }

    public SBookGameReq(String appid, boolean book) {
        this.appid = appid;
        this.book = book;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != appid) {
            _os.write(appid, 0);
        }
        _os.write(book, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        appid = _is.readString(0, false);
        book = _is.read(book, 1, false);
    }


}
