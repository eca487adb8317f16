/*
 * Carries a single string field, empty, as a JCE struct: writeTo encodes it under tag 0 unless it
 * is null, and readFrom decodes tag 0 back into it.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserCare;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserLoginRsp extends JceStruct {
	public String empty = "";

	public SUserLoginRsp() {
	}

	public SUserLoginRsp(String empty) {
		this.empty = empty;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != empty) {
			_os.write(empty, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		empty = _is.readString(0, false);
	}
}
