/*
 * Carries a live-stream pid at tag 0 and an int step at tag 1 as a JCE request; the pid is written
 * only when non-null, and both tags are read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SControlGameReq extends JceStruct{
	
	/*
	*直播pid
	*/
	public String pid = "";
	
	public int step = 0;

	public SControlGameReq()
	{
	}
	
	public SControlGameReq(String pid, int step)
	{
		this.pid = pid;
		this.step = step;
	}

	public void writeTo(JceOutputStream _os) { 
		if (null != this.pid) {
			_os.write(this.pid, 0);
		}
		_os.write(this.step, 1);
	}
	
	public void readFrom(JceInputStream _is) {
		this.pid = _is.readString(0, false);
		this.step = _is.read(this.step, 1, false);
	}

	static int cache_step;

}
