/*
 * Follow response as a JCE struct with one string at tag 0; writeTo omits the tag when the string
 * is null, and readFrom replaces the field with readString's result.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowAddRsp extends JceStruct{

	public SFollowAddRsp() {
	}

	public String empty = "";

	public SFollowAddRsp(
		String empty
		) {
			this.empty = empty;
	}


	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.empty) {
			_os.write(empty, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.empty = _is.readString(0, false);
	}
	
}
