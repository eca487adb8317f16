/*
 * Outcome of following one anchor, with an int result under tag 0 and an optional reason string
 * under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 成功失败列表
 */
public final class SBatchPayAttentionItem extends JceStruct {
    static int cache_result;
    /**
     * 结果
     */
    public int result = 0;
    /**
     * 失败原因
     */
    public String reason = "";

    public SBatchPayAttentionItem() {
    }

    public SBatchPayAttentionItem(int result, String reason) {
        this.result = result;
        this.reason = reason;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // result is always sent. reason is dropped when null, and readFrom then reads tag 1
        // through readString, which has no default.
        _os.write(result, 0);
        if (null != reason) {
            _os.write(reason, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.result = _is.read(result, 0, false);
        this.reason = _is.readString(1, false);
    }
}
