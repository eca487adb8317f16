/*
 * A team's chat room record, with team_id and team_name strings at tags 0 and 1 and a list of
 * SChatRoomMemberInfo at tag 2; each is omitted on write when null and optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class STeamChatRoomInfo
		extends JceStruct {
	/**
	 * The list is created by its field initializer, which runs before the static block below, so
	 * the add there has a list to fill; that one member sample tells the list reader which element
	 * type to build.
	 */
	static ArrayList<SChatRoomMemberInfo> cache_member_list = new ArrayList<>();
	public ArrayList<SChatRoomMemberInfo> member_list = null;
	public String team_id = "";
	public String team_name = "";

	public STeamChatRoomInfo() {
	}

	public STeamChatRoomInfo(String team_id, String team_name, ArrayList<SChatRoomMemberInfo> member_list) {
		this.team_id = team_id;
		this.team_name = team_name;
		this.member_list = member_list;
	}

	public void readFrom(JceInputStream inputStream) {
		this.team_id = inputStream.readString(0, false);
		this.team_name = inputStream.readString(1, false);
		this.member_list = ((ArrayList) inputStream.read(cache_member_list, 2, false));
	}

	public void writeTo(JceOutputStream outputStream) {
		if (this.team_id != null) {
			outputStream.write(this.team_id, 0);
		}
		if (this.team_name != null) {
			outputStream.write(this.team_name, 1);
		}
		if (this.member_list != null) {
			outputStream.write(this.member_list, 2);
		}
	}

	static {
		cache_member_list.add(new SChatRoomMemberInfo());
	}
}
