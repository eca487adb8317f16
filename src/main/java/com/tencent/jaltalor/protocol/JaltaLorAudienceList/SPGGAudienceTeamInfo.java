/*
 * Single-int JCE struct: team_type at tag 0, always written and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGAudienceTeamInfo extends JceStruct {
    public int team_type = 0;

    public SPGGAudienceTeamInfo() {
    }

    public SPGGAudienceTeamInfo(int team_type) {
        this.team_type = team_type;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.team_type, 0);
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // When tag 0 is missing, the read returns the current team_type, so a new object keeps 0.
        this.team_type = paramJceInputStream.read(this.team_type, 0, false);
    }
}
