/*
 * Boxes one SGetCmdConfigReq in a public field, set either by constructor or directly.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

public final class SGetCmdConfigReqHolder {

    public SGetCmdConfigReq value;

    public SGetCmdConfigReqHolder() {
    }

    public SGetCmdConfigReqHolder(SGetCmdConfigReq value) {
        this.value = value;
    }
}
