/*
 * Room-status request carrying only an anchor id under JCE tag 0. It is read back as optional, so
 * a missing tag leaves anchor_id at its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatRoomStatusReq extends JceStruct {
	public long anchor_id = 0;

	public SPGGVoiceChatRoomStatusReq() {
	}

	public SPGGVoiceChatRoomStatusReq(long anchor_id) {
		this.anchor_id = anchor_id;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(anchor_id, 0);
	}

	public void readFrom(JceInputStream jceInputStream) {
		anchor_id = jceInputStream.read(anchor_id, 0, false);
	}
}
