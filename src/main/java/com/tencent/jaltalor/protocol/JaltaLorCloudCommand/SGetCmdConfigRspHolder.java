package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

/**
 * Mutable box for passing an SGetCmdConfigRsp out of a call. value may be null.
 */
public final class SGetCmdConfigRspHolder {

    public SGetCmdConfigRsp value;

    public SGetCmdConfigRspHolder() {
    }

    public SGetCmdConfigRspHolder(SGetCmdConfigRsp value) {
        this.value = value;
    }
}
