/*
 * Request for wallet details holding one int, tt, written at tag 0 on every call even when it is
 * 0; on read, passing the current tt as the default keeps it when tag 0 is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取钱包详情
 */
public final class SBankGetWalletDetailReq extends JceStruct {

    /**
     * 请求类型
     */
    public int tt = 0;

    public SBankGetWalletDetailReq() {

    }

    public SBankGetWalletDetailReq(int tt) {
        this.tt = tt;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        joutput.write(tt, 0);
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        tt = jinput.read(tt, 0, false);
    }
}
