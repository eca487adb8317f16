/*
 * Carries one team identifier as a JCE struct under tag 0, omitted from the stream when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetTeamMembersReq extends JceStruct
{
    public String team_id = "";

    public SElpGetTeamMembersReq()
    {
    }

    public SElpGetTeamMembersReq(String team_id)
    {
        this.team_id = team_id;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != team_id) {
            _os.write(team_id, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // No fallback is passed, so the field is always replaced by the result of readString, even
        // when tag 0 is absent.
        team_id = _is.readString(0, false);
    }
}
