/*
 * Request that sets a game type for a pid. The pid string goes under JCE tag 0 and is skipped when
 * null, while the int game_type goes under tag 1 and is always written. readFrom reads both tags
 * as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetGameTypeReq extends JceStruct {
	static int cache_game_type;
	public String pid = "";
	public int game_type = 0;

	public SSetGameTypeReq() {
	}

	public SSetGameTypeReq(String pid, int game_type) {
		this.pid = pid;
		this.game_type = game_type;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (pid != null) {
			jceOutputStream.write(pid, 0);
		}
		jceOutputStream.write(game_type, 1);
	}

	public void readFrom(JceInputStream jceInputStream) {
		pid = jceInputStream.readString(0, false);
		game_type = jceInputStream.read(game_type, 1, false);
	}

	static {
		cache_game_type = 0;
	}
}
