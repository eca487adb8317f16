/*
 * Carries one chat room's record as a tagged JCE struct: the room, anchor and game sub-structs,
 * plus a visitor count, an image link, an online count and a last-update time. writeTo emits
 * fields in tag order 0 to 6 and skips null references, so those fields arrive absent. readFrom
 * reads each tag back as optional and uses the static cache instances as type templates for the
 * nested structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGVoiceChatBaseInfo;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGVoiceChatGameBaseInfo;

public final class SPGGChatRoom extends JceStruct {

	public SPGGVoiceChatBaseInfo room_info = null;

	public SPGGChatRoomAnchorInfo anchor_info = null;

	public int visitor_num = 0;

	public String img_url = "";

	public long online = 0;

	public SPGGVoiceChatGameBaseInfo game_base_info = null;

	public long room_last_update_tm = 0;

	public SPGGChatRoom() {
	}

	public SPGGChatRoom(SPGGVoiceChatBaseInfo room_info,
			SPGGChatRoomAnchorInfo anchor_info, int visitor_num,
			String img_url, long online,
			SPGGVoiceChatGameBaseInfo game_base_info, long room_last_update_tm) {
		this.room_info = room_info;
		this.anchor_info = anchor_info;
		this.visitor_num = visitor_num;
		this.img_url = img_url;
		this.online = online;
		this.game_base_info = game_base_info;
		this.room_last_update_tm = room_last_update_tm;
	}

	/**
	 * The tags here must match readFrom and any peer's schema. A null nested struct or null string
	 * is left out of the output, so the reader sees it as missing.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != room_info) {
			_os.write(room_info, 0);
		}
		if (null != anchor_info) {
			_os.write(anchor_info, 1);
		}
		_os.write(visitor_num, 2);
		if (null != img_url) {
			_os.write(img_url, 3);
		}
		_os.write(online, 4);
		if (null != game_base_info) {
			_os.write(game_base_info, 5);
		}
		_os.write(room_last_update_tm, 6);
	}

	/**
	 * These shared prototypes tell the input stream which struct type to build for tags 0, 1 and
	 * 5. They are static, so every instance of this class uses the same three objects.
	 */
	static SPGGVoiceChatBaseInfo cache_room_info = new SPGGVoiceChatBaseInfo();
	static SPGGChatRoomAnchorInfo cache_anchor_info = new SPGGChatRoomAnchorInfo();
	static SPGGVoiceChatGameBaseInfo cache_game_base_info = new SPGGVoiceChatGameBaseInfo();

	public void readFrom(JceInputStream _is) {
		this.room_info = (SPGGVoiceChatBaseInfo) _is.read(cache_room_info, 0,
				false);

		this.anchor_info = (SPGGChatRoomAnchorInfo) _is.read(cache_anchor_info,
				1, false);

		this.visitor_num = _is.read(visitor_num, 2, false);

		this.img_url = _is.readString(3, false);

		this.online = _is.read(online, 4, false);

		this.game_base_info = (SPGGVoiceChatGameBaseInfo) _is.read(
				cache_game_base_info, 5, false);

		this.room_last_update_tm = _is.read(room_last_update_tm, 6,
				false);
	}
}
