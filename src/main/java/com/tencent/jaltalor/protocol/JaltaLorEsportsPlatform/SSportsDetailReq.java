/*
 * Requests sport details by esport_id (tag 0) and secret_key (tag 1), encoded the same way as
 * SSportResultReq: null strings are skipped on write and both tags are optional on read, so equal
 * field values give equal output.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSportsDetailReq
		extends JceStruct {
	public String esport_id = "";
	public String secret_key = "";

	public SSportsDetailReq() {
	}

	public SSportsDetailReq(String esport_id, String secret_key) {
		this.esport_id = esport_id;
		this.secret_key = secret_key;
	}

	public void readFrom(JceInputStream inputStream) {
		this.esport_id = inputStream.readString(0, false);
		this.secret_key = inputStream.readString(1, false);
	}

	public void writeTo(JceOutputStream outputStream) {
		if (this.esport_id != null) {
			outputStream.write(this.esport_id, 0);
		}
		if (this.secret_key != null) {
			outputStream.write(this.secret_key, 1);
		}
	}
}
