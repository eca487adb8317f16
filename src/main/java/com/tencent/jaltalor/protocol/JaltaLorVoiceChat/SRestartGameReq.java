/*
 * Request carrying only a pid string under JCE tag 0. A null pid writes nothing at all, and
 * readFrom takes whatever string the stream holds for that tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRestartGameReq extends JceStruct {
	public String pid = "";

	public SRestartGameReq() {
	}

	public SRestartGameReq(String pid) {
		this.pid = pid;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (pid != null) {
			jceOutputStream.write(pid, 0);
		}
	}

	public void readFrom(JceInputStream jceInputStream) {
		pid = jceInputStream.readString(0, false);
	}
}
