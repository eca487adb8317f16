/*
 * Holds one team member's id, picture reference, name and text in JCE tagged form, written by
 * writeTo under tags 0 to 3 and read back by readFrom under the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCTournamentTeamMember extends JceStruct {

    public int member_id = 0;
    public String thumb_pic = "";
    public String name = "";
    public String brief_info = "";

    public SCompeteQGCTournamentTeamMember() {
    }

    public SCompeteQGCTournamentTeamMember(int member_id, String thumb_pic, String name, String brief_info) {
        this.member_id = member_id;
        this.thumb_pic = thumb_pic;
        this.name = name;
        this.brief_info = brief_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The id is always written, but each later string is written only when non-null. That
        // leaves gaps in the tag sequence, which readFrom accepts because every read is optional.
        _os.write(member_id, 0);
        if (thumb_pic != null) {
            _os.write(thumb_pic, 1);
        }
        if (name != null) {
            _os.write(name, 2);
        }
        if (brief_info != null) {
            _os.write(brief_info, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        member_id = _is.read(member_id, 0, false);
        thumb_pic = _is.readString(1, false);
        name = _is.readString(2, false);
        brief_info = _is.readString(3, false);
    }
}
