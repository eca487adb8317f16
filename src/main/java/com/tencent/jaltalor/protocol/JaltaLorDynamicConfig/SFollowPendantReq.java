/*
 * Request holding a single string under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowPendantReq extends JceStruct {

	public String empty = "";

	public SFollowPendantReq() {
	}

	public SFollowPendantReq(String empty) {
		this.empty = empty;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Skipping null keeps tag 0 off the wire, and readFrom reads the tag as optional.
		if (null != empty) {
			_os.write(empty, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.empty = _is.readString(0, false);
	}
}
