/*
 * Response struct holding a single string named empty under tag 0, written only when non-null and
 * read back as optional; it carries no other field.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SPGGInitArenaInfoRsp  extends com.qq.taf.jce.JceStruct{
	public String empty = "";

	public SPGGInitArenaInfoRsp()
	{

	}

	public SPGGInitArenaInfoRsp(String empty)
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
