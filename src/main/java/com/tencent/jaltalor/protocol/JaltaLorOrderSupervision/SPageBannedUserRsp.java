/*
 * Response to a page ban request: a single message string at tag 0, omitted on write when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorOrderSupervision;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPageBannedUserRsp extends JceStruct {
	public String message = "";

	public SPageBannedUserRsp() {
	}

	public SPageBannedUserRsp(String message) {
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
		// Tag 0 is optional on read, so an empty response body still decodes.
		message = _is.readString(0, false);
	}
}
