/*
 * Response struct with a single optional string named empty under tag 0, skipped on write when
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SAddSdkAuthRsp  extends com.qq.taf.jce.JceStruct{
	public String empty = "";

	public SAddSdkAuthRsp()
	{

	}

	public SAddSdkAuthRsp(String empty)
	{
		this.empty = empty;
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != empty){
			_os.write(empty, 0);
		}
	}
	@Override
	public void readFrom(JceInputStream _is) {
		empty = _is.readString(0, false);
	}
}
