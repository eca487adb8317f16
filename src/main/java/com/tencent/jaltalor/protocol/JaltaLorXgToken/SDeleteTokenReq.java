/*
 * Request to delete a token, carrying the token string, platform and token type as JCE tags 0, 1
 * and 2, with readFrom matching writeTo tag for tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorXgToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDeleteTokenReq extends JceStruct {
    public String token = "";
    public int plat = 0;
    public int token_type = 0;
    static int cache_token_type;
    
    public SDeleteTokenReq()
    {
    }
    
    public SDeleteTokenReq(String token, int plat, int token_type)
    {
        this.token = token;
        this.plat = plat;
        this.token_type = token_type;
    }
    
    public void writeTo(JceOutputStream jce_os)
    {
        // A null token is not written, so in that case only tags 1 and 2 appear.
        if(token != null) {
            jce_os.write(token, 0);
        }
        jce_os.write(plat, 1);
        jce_os.write(token_type, 2);
    }
    
    public void readFrom(JceInputStream jce_is)
    {
        token = jce_is.readString(0, false);
        // plat and token_type keep their current values, zero on a new instance, when their tags
        // are absent.
        plat = jce_is.read(plat, 1, false);
        token_type = jce_is.read(token_type, 2, false);
    }
}
