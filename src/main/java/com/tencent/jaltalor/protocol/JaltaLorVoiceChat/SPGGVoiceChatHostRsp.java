/*
 * A response carrying one integer, iRet, at JCE tag 0. writeTo always emits it and readFrom reads
 * it as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatHostRsp extends JceStruct {
	public int iRet = 0;

	public SPGGVoiceChatHostRsp() {
	}

	public SPGGVoiceChatHostRsp(int iRet) {
		this.iRet = iRet;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(iRet, 0);
	}

	public void readFrom(JceInputStream _is) {
		this.iRet = _is.read(iRet, 0, false);
	}
}
