/*
 * Request that reports a user's token along with the uid, platform, wid, token type and SDK
 * version, encoded as JCE tags 0, 1 and 3 through 6. Neither method uses tag 2. Any change to a
 * tag number must be made in writeTo and readFrom together, or decoding will put values into the
 * wrong fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorXgToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCollectUserTokenReq extends JceStruct {
    public long uid = 0L;
    public String xg_token = "";
    public int plat = 0;
    public long wid = 0L;
    public int token_type = 0;
    public String sdk_ver = "";
    static int cache_token_type;
    
    public SCollectUserTokenReq()
    {
    }
    
    public SCollectUserTokenReq(long uid, String xg_token, int plat, long wid, int token_type, String sdk_ver)
    {
        this.uid = uid;
        this.xg_token = xg_token;
        this.plat = plat;
        this.wid = wid;
        this.token_type = token_type;
        this.sdk_ver = sdk_ver;
    }
    
    public void writeTo(JceOutputStream jce_os)
    {
        jce_os.write(uid, 0);
        // A null token is left out, so the receiving side sees no tag 1.
        if(xg_token != null) {
            jce_os.write(xg_token, 1);
        }
        jce_os.write(plat, 3);
        jce_os.write(wid, 4);
        jce_os.write(token_type, 5);
        if(sdk_ver != null) {
            jce_os.write(sdk_ver, 6);
        }
    }
    
    public void readFrom(JceInputStream jce_is)
    {
        uid = jce_is.read(uid, 0, false);
        xg_token = jce_is.readString(1, false);
        // Reading jumps from tag 1 to tag 3 to match writeTo, because the tag numbers, not the
        // call order alone, identify each field.
        plat = jce_is.read(plat, 3, false);
        wid = jce_is.read(wid, 4, false);
        token_type = jce_is.read(token_type, 5, false);
        sdk_ver = jce_is.readString(6, false);
    }
}
