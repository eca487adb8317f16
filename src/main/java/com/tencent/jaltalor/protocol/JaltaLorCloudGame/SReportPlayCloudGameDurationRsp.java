/*
 * Response to the play-duration report, holding only an integer status at JCE tag 0; readFrom
 * keeps the current status when tag 0 is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportPlayCloudGameDurationRsp extends JceStruct {
    public int status = 0;

    public SReportPlayCloudGameDurationRsp() {
    }

    public SReportPlayCloudGameDurationRsp(int status) {
        this.status = status;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.status, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.status = _is.read(this.status, 0, false);
    }
}
