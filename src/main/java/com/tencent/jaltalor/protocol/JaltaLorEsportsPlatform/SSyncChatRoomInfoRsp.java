/*
 * Returns a single long filter_time at JCE tag 0, written on every call to writeTo; when tag 0 is
 * missing on read, the existing value, 0 by default, is kept.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSyncChatRoomInfoRsp
		extends JceStruct {
	public long filter_time = 0L;

	public SSyncChatRoomInfoRsp() {
	}

	public SSyncChatRoomInfoRsp(long filter_time) {
		this.filter_time = filter_time;
	}

	public void readFrom(JceInputStream inputStream) {
		this.filter_time = inputStream.read(this.filter_time, 0, false);
	}

	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.filter_time, 0);
	}
}
