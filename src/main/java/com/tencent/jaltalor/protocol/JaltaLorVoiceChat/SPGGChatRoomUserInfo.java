/*
 * Packs two integer status values into JCE tags 0 and 1. Both are always written, and readFrom
 * reads each as optional, passing the field's current value as the default.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGChatRoomUserInfo extends JceStruct {

	public int user_status = 0;

	public int board_status = 0;

	public SPGGChatRoomUserInfo() {
	}

	public SPGGChatRoomUserInfo(int user_status, int board_status) {
		this.user_status = user_status;
		this.board_status = board_status;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(user_status, 0);
		_os.write(board_status, 1);
	}

	public void readFrom(JceInputStream _is) {
		this.user_status = _is.read(user_status, 0, false);

		this.board_status = _is.read(board_status, 1, false);
	}
}
