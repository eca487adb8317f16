/*
 * Response carrying one string under JCE tag 0, omitted on write when null and optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorXgToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDeleteWidRsp extends JceStruct {
    public String empty = "";
    
    public SDeleteWidRsp()
    {
    }
    
    public SDeleteWidRsp(String empty)
    {
        this.empty = empty;
    }
    
    public void writeTo(JceOutputStream jce_os)
    {
        if(empty != null) {
            jce_os.write(empty, 0);
        }
    }
    
    public void readFrom(JceInputStream jce_is)
    {
        // Unlike the numeric reads elsewhere, readString takes no default, so the field's previous
        // value is not passed in.
        empty = jce_is.readString(0, false);
    }
}
