/*
 * Carries one tournament participant's extra data (an int id, a text field and a member list) in
 * JCE tagged binary form under tags 0 to 2. writeTo and readFrom must keep matching tag numbers
 * and types. readFrom uses the static member-list template, which is built once when the class
 * loads, to decode tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCTournamentPlayerExtInfo extends JceStruct {
    static ArrayList<SCompeteQGCTournamentMember> cache_members;

    public int id = 0;
    public String brief_info = "";
    public ArrayList<SCompeteQGCTournamentMember> members = null;

    public SCompeteQGCTournamentPlayerExtInfo() {
    }

    public SCompeteQGCTournamentPlayerExtInfo(int id, String brief_info, ArrayList<SCompeteQGCTournamentMember> members) {
        this.id = id;
        this.brief_info = brief_info;
        this.members = members;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(id, 0);
        // A null string is left out, so a reader finds tag 1 absent; the int on tag 0 is always
        // written.
        if (brief_info != null) {
            _os.write(brief_info, 1);
        }
        if (members != null) {
            _os.write(members, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        id = _is.read(id, 0, false);
        brief_info = _is.readString(1, false);
        // The one-element template tells the reader to decode tag 2 as a list of
        // SCompeteQGCTournamentMember entries.
        members = (ArrayList<SCompeteQGCTournamentMember>)_is.read(cache_members, 2, false);
    }

    static {
        cache_members = new ArrayList<SCompeteQGCTournamentMember>();
        SCompeteQGCTournamentMember tmp = new SCompeteQGCTournamentMember();
        cache_members.add(tmp);
    }
}
