/*
 * Response body with one long, balance, carried as JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetCoinsBalanceRsp extends JceStruct {
    /**
     * Starts at -1, and readFrom passes that as the fallback, so a stream without tag 0 yields -1
     * rather than 0.
     */
    public long balance = -1;

    public SGetCoinsBalanceRsp() {
    }

    public SGetCoinsBalanceRsp(long balance) {
        this.balance = balance;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.balance, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.balance = jceInputStream.read(this.balance, 0, false);
    }
}
