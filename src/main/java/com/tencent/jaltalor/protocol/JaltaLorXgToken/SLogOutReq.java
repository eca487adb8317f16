/*
 * Logout request holding the uid, platform and wid as JCE tags 0, 1 and 2. All three fields are
 * primitives, so writeTo always writes every tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorXgToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLogOutReq extends JceStruct {
    public long uid = 0L;
    public int plat = 0;
    public long wid = 0L;
    
    public SLogOutReq()
    {
    }
    
    public SLogOutReq(long uid, int plat, long wid)
    {
        this.uid = uid;
        this.plat = plat;
        this.wid = wid;
    }
    
    public void writeTo(JceOutputStream jce_os)
    {
        jce_os.write(uid, 0);
        jce_os.write(plat, 1);
        jce_os.write(wid, 2);
    }
    
    public void readFrom(JceInputStream jce_is)
    {
        // Each field falls back to its current value when its tag is absent, so a reused instance
        // keeps its old values for any missing tags.
        uid = jce_is.read(uid, 0, false);
        plat = jce_is.read(plat, 1, false);
        wid = jce_is.read(wid, 2, false);
    }
}
