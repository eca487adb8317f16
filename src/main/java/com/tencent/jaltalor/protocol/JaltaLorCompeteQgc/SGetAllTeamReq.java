/*
 * Request for a slice of teams by start offset, size and year, with an optional app identifier,
 * encoded as JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAllTeamReq extends JceStruct {
    public int start = 0;
    public int size = 0;
    public int year = 0;
    public String appid = "";

    public SGetAllTeamReq() {
    }

    public SGetAllTeamReq(int start, int size, int year, String appid) {
        this.start = start;
        this.size = size;
        this.year = year;
        this.appid = appid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The three ints are always written, zero included; only appid, last in tag order, is
        // skipped when null.
        _os.write(start, 0);
        _os.write(size, 1);
        _os.write(year, 2);
        if (appid != null) {
            _os.write(appid, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        start = _is.read(start, 0, false);
        size = _is.read(size, 1, false);
        year = _is.read(year, 2, false);
        appid = _is.readString(3, false);
    }
}
