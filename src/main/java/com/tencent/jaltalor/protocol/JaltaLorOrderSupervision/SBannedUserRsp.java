/*
 * Response to a ban request, carrying one message string under tag 0. A null message means nothing
 * at all is written.
 */
package com.tencent.jaltalor.protocol.JaltaLorOrderSupervision;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBannedUserRsp extends JceStruct {
	public String message = "";

	public SBannedUserRsp() {
	}

	public SBannedUserRsp(String message) {
		this.message = message;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (message != null) {
			_os.write(message, 0);
		}

	}

	@Override
	public void readFrom(JceInputStream _is) {
		// With required set to false, a response lacking tag 0 still decodes.
		message = _is.readString(0, false);
	}
}
