/*
 * JCE body carrying one report_info string at tag 0. writeTo omits it when null and readFrom reads
 * it as optional, so sender and receiver only need to agree on tag 0.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWSOPUpdateBeatReport extends JceStruct {
    public String report_info = "";

    public SWSOPUpdateBeatReport() {
    }

    public SWSOPUpdateBeatReport(String report_info) {
        this.report_info = report_info;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.report_info != null) {
            _os.write(this.report_info, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.report_info = _is.readString(0, false);
    }
}
