/*
 * A request body holding a single optional string at JCE tag 0. writeTo omits the string when it
 * is null, which leaves a struct with no fields; readFrom reads it back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGGetBeckoningPairConfReq extends JceStruct {
	public String reserved_field = "";

	public SPGGGetBeckoningPairConfReq() {
	}

	public SPGGGetBeckoningPairConfReq(String reserved_field) {
		this.reserved_field = reserved_field;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != reserved_field) {
			_os.write(reserved_field, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.reserved_field = _is.readString(0, false);
	}
}
