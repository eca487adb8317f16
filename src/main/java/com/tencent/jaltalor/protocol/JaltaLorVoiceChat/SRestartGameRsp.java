/*
 * Restart-game response holding a boolean flag, a user id and three strings for nick name, face
 * URL and tips under JCE tags 0 to 4. The flag and the id are always written, and each string is
 * skipped when null. readFrom reads every tag as optional, and the flag and id keep their current
 * values when their tags are absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRestartGameRsp extends JceStruct {
	public boolean restart = false;
	public long uid = 0;
	public String nick_name = "";
	public String face_url = "";
	public String tips = "";

	public SRestartGameRsp() {
	}

	public SRestartGameRsp(boolean restart, long uid, String nick_name, String face_url, String tips) {
		this.restart = restart;
		this.uid = uid;
		this.nick_name = nick_name;
		this.face_url = face_url;
		this.tips = tips;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(restart, 0);
		jceOutputStream.write(uid, 1);
		if (nick_name != null) {
			jceOutputStream.write(nick_name, 2);
		}
		if (face_url != null) {
			jceOutputStream.write(face_url, 3);
		}
		if (tips != null) {
			jceOutputStream.write(tips, 4);
		}
	}

	public void readFrom(JceInputStream jceInputStream) {
		restart = jceInputStream.read(restart, 0, false);
		uid = jceInputStream.read(uid, 1, false);
		nick_name = jceInputStream.readString(2, false);
		face_url = jceInputStream.readString(3, false);
		tips = jceInputStream.readString(4, false);
	}
}
