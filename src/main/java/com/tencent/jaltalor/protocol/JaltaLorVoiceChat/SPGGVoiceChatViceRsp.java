/*
 * Response carrying a single int result code under JCE tag 0. When the tag is absent, readFrom
 * keeps the current value, which is 0 on a new instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatViceRsp extends JceStruct {
	public int iRet = 0;

	public SPGGVoiceChatViceRsp() {
	}

	public SPGGVoiceChatViceRsp(int iRet) {
		this.iRet = iRet;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(iRet, 0);
	}

	public void readFrom(JceInputStream jceInputStream) {
		iRet = jceInputStream.read(iRet, 0, false);
	}
}
