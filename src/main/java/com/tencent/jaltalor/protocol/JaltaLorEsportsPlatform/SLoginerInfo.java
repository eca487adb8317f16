/*
 * Wraps one nested SPlayerInfo struct together with two int flags and a string, encoded under JCE
 * tags 0 to 3. writeTo writes the nested struct only when it is present. readFrom decodes it using
 * a shared SPlayerInfo instance as a type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLoginerInfo extends JceStruct
{
    /**
     * Template that the decoder uses to recognise tag 0 as an SPlayerInfo. Decoding builds a new
     * result object and does not return this shared instance.
     */
    static SPlayerInfo cache_team_info;
    public SPlayerInfo team_info;
    public int is_sign_up;
    public int is_master;
    public String team_rank;
    
    public SLoginerInfo() {
        this.team_info = null;
        this.is_sign_up = 0;
        this.is_master = 0;
        this.team_rank = "";
    }
    
    public SLoginerInfo(final SPlayerInfo team_info, final int is_sign_up, final int is_master, final String team_rank) {
        this.team_info = null;
        this.is_sign_up = 0;
        this.is_master = 0;
        this.team_rank = "";
        this.team_info = team_info;
        this.is_sign_up = is_sign_up;
        this.is_master = is_master;
        this.team_rank = team_rank;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.team_info != null) {
            // Writing a struct calls that struct's own writeTo inside a nested block, so
            // SPlayerInfo's own tag numbering applies inside tag 0.
            jceOutputStream.write(this.team_info, 0);
        }
        jceOutputStream.write(this.is_sign_up, 1);
        jceOutputStream.write(this.is_master, 2);
        if (this.team_rank != null) {
            jceOutputStream.write(this.team_rank, 3);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // If tag 0 is absent, the result is not taken from the template. The cast relies on the
        // template being an SPlayerInfo.
        this.team_info = (SPlayerInfo)jceInputStream.read(SLoginerInfo.cache_team_info, 0, false);
        this.is_sign_up = jceInputStream.read(this.is_sign_up, 1, false);
        this.is_master = jceInputStream.read(this.is_master, 2, false);
        this.team_rank = jceInputStream.readString(3, false);
    }
    
    static {
        // Created once at class load, so it exists before the first readFrom needs it.
        SLoginerInfo.cache_team_info = new SPlayerInfo();
    }
}
