/*
 * Sends a live-stream pid as the only JCE field at tag 0, written only when non-null and read back
 * as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SClearCurrentExpReq extends JceStruct{
	
	/*
	*直播pid
	*/
	public String pid = "";

	public SClearCurrentExpReq()
	{
	}
	
	public SClearCurrentExpReq(String pid)
	{
		this.pid = pid;
	}

	public void writeTo(JceOutputStream _os) { 
		if (null != this.pid) {
			_os.write(this.pid, 0);
		}
	}
	
	public void readFrom(JceInputStream _is) {
		this.pid = _is.readString(0, false);
	}


}
