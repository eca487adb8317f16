/*
 * Carries one string as a JCE struct under tag 0, serialized by writeTo and restored by readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveShowTime;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEchoWordReq extends JceStruct {

	public String word = "";

	public SEchoWordReq() {
	}

	public SEchoWordReq(String word) {
		this.word = word;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null word is left out of the output instead of being written.
		if (null != this.word) {
			_os.write(this.word, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.word = _is.readString(0, false);
	}
}
