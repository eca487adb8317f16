// Stand-in for the WNS SDK's JCE struct QmfDownstream: a server-to-client packet: the user it is for (Uin)
// and its business payload (BusiBuff).
package com.tencent.wns.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QmfDownstream extends JceStruct {
    public long Uin;
    public byte[] BusiBuff = new byte[0];

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(Uin, 0);
        os.write(BusiBuff, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        Uin = is.read(Uin, 0, false);
        BusiBuff = is.read(BusiBuff, 1, false);
    }
}
