// Stand-in for the WNS SDK's JCE struct STMsg: a pushed message; Data holds its payload.
package com.tencent.wns.jce.PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STMsg extends JceStruct {
    public byte[] Data = new byte[0];

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(Data, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        Data = is.read(Data, 0, false);
    }
}
