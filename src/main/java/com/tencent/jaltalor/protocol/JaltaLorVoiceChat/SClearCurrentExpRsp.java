/*
 * Serves as a JCE response with one placeholder string at tag 0, left out of the stream when null
 * and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SClearCurrentExpRsp extends JceStruct{
	
	public String empty = "";

	public SClearCurrentExpRsp()
	{
	}
	
	public SClearCurrentExpRsp(String empty)
	{
		this.empty = empty;
	}

	public void writeTo(JceOutputStream _os) { 
		if (null != this.empty) {
			_os.write(this.empty, 0);
		}
	}
	
	public void readFrom(JceInputStream _is) {
		this.empty = _is.readString(0, false);
	}

}
