/*
 * A request whose only content is one string at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetWxUserInfoReq extends JceStruct {

	public String empty = "";

	public SQGGetWxUserInfoReq() {

	}

	public SQGGetWxUserInfoReq(String empty) {
		this.empty = empty;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		// A null value writes nothing, which gives an empty struct on the wire.
		if (this.empty != null) {
			os.write(this.empty, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream is) {
		this.empty = is.readString(0, false);
	}
}
