/*
 * Room-info response that bundles auth data, room, anchor, user, game and program sub-structs with
 * a watch count, an update time and two strings, each under its own JCE tag from 0 to 11. writeTo
 * emits every non-null field in tag order. readFrom reads the same tags back, each as optional, so
 * a message missing any tag still decodes. The static cache_ fields are the type templates that
 * readFrom passes for the struct-valued tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGVoiceChatBaseInfo;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGVoiceChatGameBaseInfo;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SAuthKeyInfo;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SAuthOpenIdInfo;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SAuthReservedInfo;

public final class SPGGVoiceChatRoomInfoRsp extends JceStruct {
	/**
	 * There is one static template per struct-typed tag, created once at class load. They are
	 * shared by every instance rather than holding any one message's data.
	 */
	static SAuthOpenIdInfo cache_open_id_info = new SAuthOpenIdInfo();
	static SAuthKeyInfo cache_auth_key_info = new SAuthKeyInfo();
	static SAuthReservedInfo cache_reserved_info = new SAuthReservedInfo();
	static SPGGVoiceChatBaseInfo cache_room_info = new SPGGVoiceChatBaseInfo();
	static SPGGChatRoomAnchorInfo cache_anchor_info = new SPGGChatRoomAnchorInfo();
	static SPGGChatRoomUserInfo cache_user_info = new SPGGChatRoomUserInfo();
	static SPGGVoiceChatGameBaseInfo cache_game_base_info = new SPGGVoiceChatGameBaseInfo();
	static SPGGChatRoomProgramInfo cache_program_info = new SPGGChatRoomProgramInfo();
	public SAuthOpenIdInfo open_id_info = null;
	public SAuthKeyInfo auth_key_info = null;
	public SAuthReservedInfo reserved_info = null;
	public SPGGVoiceChatBaseInfo room_info = null;
	public SPGGChatRoomAnchorInfo anchor_info = null;
	public SPGGChatRoomUserInfo user_info = null;
	public int watch_cnt = 0;
	public SPGGVoiceChatGameBaseInfo game_base_info = null;
	public long room_last_update_tm = 0;
	public String appid = "";
	public String game_detail_info = "";
	public SPGGChatRoomProgramInfo program_info = null;

	public SPGGVoiceChatRoomInfoRsp() {
	}

	/**
	 * Stores each argument as given, with no null checks; writeTo later leaves out any null
	 * sub-struct or string.
	 */
	public SPGGVoiceChatRoomInfoRsp(SAuthOpenIdInfo open_id_info, SAuthKeyInfo auth_key_info,
			SAuthReservedInfo reserved_info, SPGGVoiceChatBaseInfo room_info, SPGGChatRoomAnchorInfo anchor_info,
			SPGGChatRoomUserInfo user_info, int watch_cnt, SPGGVoiceChatGameBaseInfo game_base_info,
			long room_last_update_tm, String appid, String game_detail_info, SPGGChatRoomProgramInfo program_info) {
		this.open_id_info = open_id_info;
		this.auth_key_info = auth_key_info;
		this.reserved_info = reserved_info;
		this.room_info = room_info;
		this.anchor_info = anchor_info;
		this.user_info = user_info;
		this.watch_cnt = watch_cnt;
		this.game_base_info = game_base_info;
		this.room_last_update_tm = room_last_update_tm;
		this.appid = appid;
		this.game_detail_info = game_detail_info;
		this.program_info = program_info;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// Every reference-typed field is guarded like this, so a null field means its tag is
		// absent from the output. watch_cnt (tag 6) and room_last_update_tm (tag 8) are primitives
		// and are always written, even as 0.
		if (open_id_info != null) {
			jceOutputStream.write(open_id_info, 0);
		}
		if (auth_key_info != null) {
			jceOutputStream.write(auth_key_info, 1);
		}
		if (reserved_info != null) {
			jceOutputStream.write(reserved_info, 2);
		}
		if (room_info != null) {
			jceOutputStream.write(room_info, 3);
		}
		if (anchor_info != null) {
			jceOutputStream.write(anchor_info, 4);
		}
		if (user_info != null) {
			jceOutputStream.write(user_info, 5);
		}
		jceOutputStream.write(watch_cnt, 6);
		if (game_base_info != null) {
			jceOutputStream.write(game_base_info, 7);
		}
		jceOutputStream.write(room_last_update_tm, 8);
		// appid and game_detail_info start as empty strings, not null, so a default instance still
		// writes tags 9 and 10.
		if (appid != null) {
			jceOutputStream.write(appid, 9);
		}
		if (game_detail_info != null) {
			jceOutputStream.write(game_detail_info, 10);
		}
		if (program_info != null) {
			jceOutputStream.write(program_info, 11);
		}
	}

	/**
	 * Reads tags in the same ascending order as writeTo. Struct reads pass a static template to
	 * name the type to decode, and primitive reads pass the current value as the fallback when the
	 * tag is missing.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		open_id_info = (SAuthOpenIdInfo) jceInputStream.read(cache_open_id_info, 0, false);
		auth_key_info = (SAuthKeyInfo) jceInputStream.read(cache_auth_key_info, 1, false);
		reserved_info = (SAuthReservedInfo) jceInputStream.read(cache_reserved_info, 2, false);
		room_info = (SPGGVoiceChatBaseInfo) jceInputStream.read(cache_room_info, 3, false);
		anchor_info = (SPGGChatRoomAnchorInfo) jceInputStream.read(cache_anchor_info, 4, false);
		user_info = (SPGGChatRoomUserInfo) jceInputStream.read(cache_user_info, 5, false);
		watch_cnt = jceInputStream.read(watch_cnt, 6, false);
		game_base_info = (SPGGVoiceChatGameBaseInfo) jceInputStream.read(cache_game_base_info, 7, false);
		room_last_update_tm = jceInputStream.read(room_last_update_tm, 8, false);
		// readString takes no fallback, so unlike the numeric fields these strings do not keep
		// their previous value when the tag is absent.
		appid = jceInputStream.readString(9, false);
		game_detail_info = jceInputStream.readString(10, false);
		program_info = (SPGGChatRoomProgramInfo) jceInputStream.read(cache_program_info, 11, false);
	}
}
