/*
 * Boxes one SReportCmdResultRsp in a public field set by constructor or directly.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

public final class SReportCmdResultRspHolder {

    public SReportCmdResultRsp value;

    public SReportCmdResultRspHolder() {
    }

    public SReportCmdResultRspHolder(SReportCmdResultRsp value) {
        this.value = value;
    }
}
