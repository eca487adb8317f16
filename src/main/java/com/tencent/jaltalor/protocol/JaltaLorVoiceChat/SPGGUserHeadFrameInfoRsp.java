/*
 * A response with one optional string at JCE tag 0, named empty. It is written only when non-null
 * and read back as an optional string.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGUserHeadFrameInfoRsp extends JceStruct {

	public String empty = "";

	public SPGGUserHeadFrameInfoRsp() {
	}

	public SPGGUserHeadFrameInfoRsp(String empty) {
		this.empty = empty;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != empty) {
			_os.write(empty, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.empty = _is.readString(0, false);
	}
}
