/*
 * Response body for the pay flow, holding one string at JCE tag 0. writeTo skips the tag when the
 * string is null, and readFrom accepts a message that lacks it.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拉起支付流
 */
public final class SAbgPayPlineRsp
        extends JceStruct
{
    /**
     * 空协议
     */
    public String empty;

    public SAbgPayPlineRsp()
    {
        this.empty = "";
    }

    public SAbgPayPlineRsp(String empty)
    {
        this.empty = "";
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != empty)
        {
            _os.write(empty, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        empty = _is.readString(0, false);
    }

}
