/*
 * Holds two cover image links as JCE tags 0 and 1. writeTo skips a null link and readFrom reads
 * both as optional strings, so the sender decides which covers appear on the wire.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGChatRoomProgramInfo extends JceStruct {

	public String cover_url = "";

	public String cover_url_1_1 = "";

	public SPGGChatRoomProgramInfo() {
	}

	public SPGGChatRoomProgramInfo(String cover_url, String cover_url_1_1) {
		this.cover_url = cover_url;
		this.cover_url_1_1 = cover_url_1_1;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != cover_url) {
			_os.write(cover_url, 0);
		}
		if (null != cover_url_1_1) {
			_os.write(cover_url_1_1, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.cover_url = _is.readString(0, false);

		this.cover_url_1_1 = _is.readString(1, false);
	}
}
