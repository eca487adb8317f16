/*
 * Response listing a team's members together with a name string and an int sign-up flag, as JCE
 * tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpGetTeamMembersRsp extends JceStruct
{
    public ArrayList<SElpTeamMemberItem> member_list = null;
    public String name = "";
    public int is_sign_up = 0;

    public SElpGetTeamMembersRsp()
    {
    }

    public SElpGetTeamMembersRsp(ArrayList<SElpTeamMemberItem> member_list, String name, int is_sign_up)
    {
        this.member_list = member_list;
        this.name = name;
        this.is_sign_up = is_sign_up;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != member_list) {
            _os.write(member_list, 0);
        }
        if (null != name) {
            _os.write(name, 1);
        }
        // Written unconditionally, so a flag of 0 still appears on the wire under tag 2.
        _os.write(is_sign_up, 2);
    }

    /**
     * Shared static sample list whose single element tells read to decode each list item as a team
     * member entry.
     */
    static ArrayList<SElpTeamMemberItem> cache_member_list = new ArrayList<>();

    static {
        cache_member_list.add(new SElpTeamMemberItem());
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        member_list = (ArrayList)_is.read(cache_member_list, 0, false);
        name = _is.readString(1, false);
        // The current value is the fallback, so a missing tag 2 leaves is_sign_up as it was.
        is_sign_up = _is.read(is_sign_up, 2, false);
    }
}
