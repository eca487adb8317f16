/*
 * Returns one SAuthResult under tag 0 as a JCE struct. The tag is optional both ways: a null
 * auth_result is omitted when writing and read back as null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVerifySpeakAuthRsp extends JceStruct {

	public SAuthResult auth_result;
	static SAuthResult cache_auth_result;

	public SVerifySpeakAuthRsp() {
		this.auth_result = null;
	}

	public SVerifySpeakAuthRsp(SAuthResult auth_result) {
		this.auth_result = null;
		this.auth_result = auth_result;
	}

	public void writeTo(JceOutputStream _os) {
		if(null != this.auth_result) {
			_os.write(this.auth_result, 0);
		}

	}

	public void readFrom(JceInputStream _is) {
		this.auth_result = (SAuthResult)_is.read(cache_auth_result, 0, false);
	}

	static {
		// The template only names the struct type to decode. A fresh SAuthResult is built on each
		// read.
		cache_auth_result = new SAuthResult();
	}
}
