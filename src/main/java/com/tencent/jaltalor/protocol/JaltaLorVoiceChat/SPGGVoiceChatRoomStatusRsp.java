/*
 * Room-status response carrying a room base-info struct, a game base-info struct and a last-update
 * time under JCE tags 0 to 2. The two structs are left out of the output when null, while the time
 * is always written, even as 0. readFrom reads the same tags as optional, passing the static
 * templates for the structs and the current time as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGVoiceChatBaseInfo;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGVoiceChatGameBaseInfo;

public final class SPGGVoiceChatRoomStatusRsp extends JceStruct {
	/**
	 * Static type templates for tags 0 and 1, created once when the class loads.
	 */
	static SPGGVoiceChatBaseInfo cache_room_info = new SPGGVoiceChatBaseInfo();
	static SPGGVoiceChatGameBaseInfo cache_game_base_info = new SPGGVoiceChatGameBaseInfo();
	public SPGGVoiceChatBaseInfo room_info = null;
	public SPGGVoiceChatGameBaseInfo game_base_info = null;
	public long room_last_update_tm = 0;

	public SPGGVoiceChatRoomStatusRsp() {
	}

	public SPGGVoiceChatRoomStatusRsp(SPGGVoiceChatBaseInfo room_info, SPGGVoiceChatGameBaseInfo game_base_info,
			long room_last_update_tm) {
		this.room_info = room_info;
		this.game_base_info = game_base_info;
		this.room_last_update_tm = room_last_update_tm;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (room_info != null) {
			jceOutputStream.write(room_info, 0);
		}
		if (game_base_info != null) {
			jceOutputStream.write(game_base_info, 1);
		}
		jceOutputStream.write(room_last_update_tm, 2);
	}

	public void readFrom(JceInputStream jceInputStream) {
		room_info = (SPGGVoiceChatBaseInfo) jceInputStream.read(cache_room_info, 0, false);
		game_base_info = (SPGGVoiceChatGameBaseInfo) jceInputStream.read(cache_game_base_info, 1, false);
		room_last_update_tm = jceInputStream.read(room_last_update_tm, 2, false);
	}
}
