/*
 * Asks to sync a chat room by room_id (tag 0) for a long uid (tag 1); the uid is always written,
 * even when it is 0, a null room_id is left out, and readFrom keeps the current uid if tag 1 is
 * absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSyncChatRoomInfoReq
		extends JceStruct {
	public String room_id = "";
	public long uid = 0L;

	public SSyncChatRoomInfoReq() {
	}

	public SSyncChatRoomInfoReq(String room_id, long uid) {
		this.room_id = room_id;
		this.uid = uid;
	}

	public void readFrom(JceInputStream inputStream) {
		this.room_id = inputStream.readString(0, false);
		this.uid = inputStream.read(this.uid, 1, false);
	}

	public void writeTo(JceOutputStream outputStream) {
		if (this.room_id != null) {
			outputStream.write(this.room_id, 0);
		}
		outputStream.write(this.uid, 1);
	}
}
