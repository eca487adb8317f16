/*
 * Request struct that holds one message id string. writeTo puts it under tag 0 and skips it when
 * null, and readFrom reads tag 0 back as an optional string.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserCare;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetBackflowGiftReq extends JceStruct {
	public String msg_id = "";

	public SGetBackflowGiftReq() {
	}

	public SGetBackflowGiftReq(String msg_id) {
		this.msg_id = msg_id;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != msg_id) {
			_os.write(msg_id, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		msg_id = _is.readString(0, false);
	}
}
