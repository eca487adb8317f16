/*
 * Request struct that sends an anchor id under tag 0 and a pid string under tag 1, with writeTo
 * and readFrom using the same two tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SPGGGetVipThroneInfoReq  extends com.qq.taf.jce.JceStruct{
	public long anchor_id = 0;
	public String pid = "";

	public SPGGGetVipThroneInfoReq()
	{

	}

	public SPGGGetVipThroneInfoReq(long anchor_id, String pid)
	{
		this.anchor_id = anchor_id;
		this.pid = pid;
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(anchor_id, 0);
		// A null pid is left out, so the receiver finds tag 1 absent.
		if (null != pid){
			_os.write(pid, 1);
		}
	}
	@Override
	public void readFrom(JceInputStream _is) {
		anchor_id = _is.read(anchor_id, 0, false);
		pid = _is.readString(1, false);
	}
}
