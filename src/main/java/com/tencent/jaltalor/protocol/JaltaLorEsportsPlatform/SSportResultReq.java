/*
 * Carries an esport_id and a secret_key as JCE tags 0 and 1; writeTo skips either one when it is
 * null, and readFrom treats both as optional, so a request that lacks a field still decodes
 * without error.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSportResultReq
		extends JceStruct {
	public String esport_id = "";
	public String secret_key = "";

	public SSportResultReq() {
	}

	public SSportResultReq(String esport_id, String secret_key) {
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
