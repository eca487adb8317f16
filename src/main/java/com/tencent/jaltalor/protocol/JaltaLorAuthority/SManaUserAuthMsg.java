/*
 * Wraps one SAuthResult under tag 0 as a JCE struct. readFrom requires that tag, so a message
 * without it fails to decode.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SManaUserAuthMsg extends JceStruct {

	public SAuthResult result;
	static SAuthResult cache_result;

	public SManaUserAuthMsg() {
		this.result = null;
	}

	public SManaUserAuthMsg(SAuthResult result) {
		this.result = null;
		this.result = result;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.result, 0);
	}

	public void readFrom(JceInputStream _is) {
		// The static template only fixes the struct type. A new SAuthResult is built and filled
		// for each read.
		this.result = (SAuthResult)_is.read(cache_result, 0, true);
	}

	static {
		cache_result = new SAuthResult();
	}
}
