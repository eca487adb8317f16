/*
 * Response with a single string field under JCE tag 0. It is written only when non-null and read
 * back without a fallback value, so a missing tag replaces the current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetGameTypeRsp extends JceStruct {
	public String empty = "";

	public SSetGameTypeRsp() {
	}

	public SSetGameTypeRsp(String empty) {
		this.empty = empty;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (empty != null) {
			jceOutputStream.write(empty, 0);
		}
	}

	public void readFrom(JceInputStream jceInputStream) {
		empty = jceInputStream.readString(0, false);
	}
}
