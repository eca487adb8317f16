/*
 * Boxes one SReportCmdResultReq in a public field that a callee can replace.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

public final class SReportCmdResultReqHolder {

    public SReportCmdResultReq value;

    public SReportCmdResultReqHolder() {
    }

    public SReportCmdResultReqHolder(SReportCmdResultReq value) {
        this.value = value;
    }
}
