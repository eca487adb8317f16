/*
 * Request for a page of duals, carrying an app identifier, a start offset, a count and a type code
 * as JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAllDualsReq extends JceStruct {
    public String appid = "";
    public int start = 0;
    public int num = 0;
    public int qgc_type = 0;

    public SGetAllDualsReq() {
    }

    public SGetAllDualsReq(String appid, int start, int num, int qgc_type) {
        this.appid = appid;
        this.start = start;
        this.num = num;
        this.qgc_type = qgc_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // appid is the only field that can be dropped from the output. A null appid leaves tag 0
        // absent, while the three ints are always written after it.
        if (appid != null) {
            _os.write(appid, 0);
        }
        _os.write(start, 1);
        _os.write(num, 2);
        _os.write(qgc_type, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        appid = _is.readString(0, false);
        start = _is.read(start, 1, false);
        num = _is.read(num, 2, false);
        qgc_type = _is.read(qgc_type, 3, false);
    }
}
