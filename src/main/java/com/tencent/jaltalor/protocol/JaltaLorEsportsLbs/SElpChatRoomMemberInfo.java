/*
 * Encodes one chat room member: account, nick, face_url and team_role as strings at tags 0 to 3,
 * and member_role as an int at tag 4. Strings are skipped on write when null, while member_role is
 * always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpChatRoomMemberInfo extends JceStruct {
    public String account = "";
    public String face_url = "";
    /**
     * member_role is an int code and team_role is a string; they are separate tags, and neither is
     * derived from the other here.
     */
    public int member_role = 0;
    public String nick = "";
    public String team_role = "";

    public SElpChatRoomMemberInfo() {
    }

    public SElpChatRoomMemberInfo(String account, String nick, String face_url, String team_role, int member_role) {
        this.account = account;
        this.nick = nick;
        this.face_url = face_url;
        this.team_role = team_role;
        this.member_role = member_role;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String accountValue = this.account;
        if (accountValue != null) {
            jceOutputStream.write(accountValue, 0);
        }
        String nickValue = this.nick;
        if (nickValue != null) {
            jceOutputStream.write(nickValue, 1);
        }
        String faceUrl = this.face_url;
        if (faceUrl != null) {
            jceOutputStream.write(faceUrl, 2);
        }
        String teamRole = this.team_role;
        if (teamRole != null) {
            jceOutputStream.write(teamRole, 3);
        }
        jceOutputStream.write(this.member_role, 4);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // All five tags are read as optional, in the order they were written, so a member sent
        // with only an account still decodes.
        this.account = jceInputStream.readString(0, false);
        this.nick = jceInputStream.readString(1, false);
        this.face_url = jceInputStream.readString(2, false);
        this.team_role = jceInputStream.readString(3, false);
        this.member_role = jceInputStream.read(this.member_role, 4, false);
    }
}
