/*
 * Request struct carrying only a uid under tag 0, read back as a required field.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SAddSdkAuthReq  extends com.qq.taf.jce.JceStruct{
	public long uid = 0;

	public SAddSdkAuthReq()
	{

	}

	public SAddSdkAuthReq(long uid)
	{
		this.uid = uid;
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uid, 0);
	}
	@Override
	public void readFrom(JceInputStream _is) {
		// The true flag makes tag 0 required, so the stream treats a missing uid as an error
		// instead of leaving 0 in place, unlike the optional reads elsewhere here.
		uid = _is.read(uid, 0, true);
	}
}
