/*
 * Paged room-list request of three ints (a type, a page size and a page start), written under JCE
 * tags 0 to 2 and read back with each tag optional. All three are primitives, so every tag is
 * always written. A field missing on read keeps its current value, which is 0 on a new instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatRoomListReq extends JceStruct {
	public int type = 0;
	public int page_size = 0;
	public int page_start = 0;

	public SPGGVoiceChatRoomListReq() {
	}

	public SPGGVoiceChatRoomListReq(int type, int page_size, int page_start) {
		this.type = type;
		this.page_size = page_size;
		this.page_start = page_start;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(type, 0);
		jceOutputStream.write(page_size, 1);
		jceOutputStream.write(page_start, 2);
	}

	public void readFrom(JceInputStream jceInputStream) {
		type = jceInputStream.read(type, 0, false);
		page_size = jceInputStream.read(page_size, 1, false);
		page_start = jceInputStream.read(page_start, 2, false);
	}
}
