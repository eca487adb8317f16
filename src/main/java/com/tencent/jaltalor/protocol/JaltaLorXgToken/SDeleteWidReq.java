/*
 * Request to remove a wid for an app id and package id, serialized as JCE tags 0, 1 and 2 in the
 * same order by writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorXgToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDeleteWidReq extends JceStruct {
    public long wid = 0L;
    public String appid = "";
    public String package_id = "";
    
    public SDeleteWidReq()
    {
    }
    
    public SDeleteWidReq(long wid, String appid, String package_id)
    {
        this.wid = wid;
        this.appid = appid;
        this.package_id = package_id;
    }
    
    public void writeTo(JceOutputStream jce_os)
    {
        jce_os.write(wid, 0);
        // Each string is guarded separately, so a null appid still lets package_id be written
        // under tag 2.
        if(appid != null) {
            jce_os.write(appid, 1);
        }
        if(package_id != null) {
            jce_os.write(package_id, 2);
        }
    }
    
    public void readFrom(JceInputStream jce_is)
    {
        wid = jce_is.read(wid, 0, false);
        appid = jce_is.readString(1, false);
        package_id = jce_is.readString(2, false);
    }
}
