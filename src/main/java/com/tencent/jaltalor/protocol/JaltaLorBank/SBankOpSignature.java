/*
 * Signature block for a debit operation: a seconds timestamp at tag 0, a caller key at tag 1 and a
 * signature string at tag 2, serialized in that order. The deduction and transfer requests embed
 * it as their sig field and decode it through a static SBankOpSignature template.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 扣账操作签名信息
 */
public final class SBankOpSignature extends JceStruct {

    /**
     * 秒级时间戳
     */
    public long ts = 0L;

    /**
     * 需求方key
     */
    public String biz_key = "";

    /**
     * 签名字符串
     */
    public String h = "";

    public SBankOpSignature() {

    }

    public SBankOpSignature(long ts, String biz_key, String h) {
        this.ts = ts;
        this.biz_key = biz_key;
        this.h = h;
    }

    @Override
    public void writeTo(JceOutputStream joutput) {
        joutput.write(ts, 0);
        if (null != biz_key) {
            joutput.write(biz_key, 1);
        }
        if (null != h) {
            joutput.write(h, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jinput) {
        ts = jinput.read(ts, 0, false);
        biz_key = jinput.readString(1, false);
        h = jinput.readString(2, false);
    }
}
