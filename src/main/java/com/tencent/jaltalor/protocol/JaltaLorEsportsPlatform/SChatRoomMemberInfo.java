/*
 * Describes one chat-room member by account, nick, face URL, team role text and an int member
 * role, encoded as JCE tags 0 to 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SChatRoomMemberInfo extends JceStruct {

	public String account = "";
	public String face_url = "";
	public int member_role = 0;
	public String nick = "";
	public String team_role = "";

	public SChatRoomMemberInfo() {
	}

	public SChatRoomMemberInfo(String account, String nick, String face_url, String team_role, int member_role) {
		this.account = account;
		this.nick = nick;
		this.face_url = face_url;
		this.team_role = team_role;
		this.member_role = member_role;
	}

	/**
	 * Tags are read in the same order and numbers as written. Changing a tag number on one side
	 * alone would send encoded data into the wrong field.
	 */
	public void readFrom(JceInputStream stream) {
		this.account = stream.readString(0, false);
		this.nick = stream.readString(1, false);
		this.face_url = stream.readString(2, false);
		this.team_role = stream.readString(3, false);
		this.member_role = stream.read(this.member_role, 4, false);
	}

	/**
	 * Each of the four strings is written only when non-null; a null nick, for example, yields
	 * output carrying tags 0, 2, 3 and 4 only.
	 */
	public void writeTo(JceOutputStream stream) {
		if (this.account != null) {
			stream.write(this.account, 0);
		}
		if (this.nick != null) {
			stream.write(this.nick, 1);
		}
		if (this.face_url != null) {
			stream.write(this.face_url, 2);
		}
		if (this.team_role != null) {
			stream.write(this.team_role, 3);
		}
		stream.write(this.member_role, 4);
	}

}
