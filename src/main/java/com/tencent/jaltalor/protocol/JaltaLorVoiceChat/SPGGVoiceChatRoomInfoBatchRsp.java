/*
 * A batch response mapping anchor ids to SPGGChatRoom records at JCE tag 0. writeTo omits a null
 * map, and readFrom reads the map as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPGGVoiceChatRoomInfoBatchRsp extends JceStruct {

	public Map<Long, SPGGChatRoom> room_infos = null;

	public SPGGVoiceChatRoomInfoBatchRsp() {
	}

	public SPGGVoiceChatRoomInfoBatchRsp(Map<Long, SPGGChatRoom> room_infos) {
		this.room_infos = room_infos;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != room_infos) {
			_os.write(room_infos, 0);
		}
	}

	/**
	 * The single entry, key 0 mapped to a blank SPGGChatRoom, is a type template. It gives the
	 * stream the key and value types to decode for tag 0.
	 */
	static Map<Long, SPGGChatRoom> cache_room_infos = new HashMap<Long, SPGGChatRoom>();
	static {
		long anchorId = 0;
		SPGGChatRoom room = new SPGGChatRoom();
		cache_room_infos.put(anchorId, room);
	}

	public void readFrom(JceInputStream _is) {
		this.room_infos = (Map<Long, SPGGChatRoom>) _is.read(cache_room_infos, 0, false);
	}
}
