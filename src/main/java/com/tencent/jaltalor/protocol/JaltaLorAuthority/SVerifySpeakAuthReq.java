/*
 * Pairs a user id with current_pid as a JCE request struct. readFrom requires both tag 0 and tag
 * 1, so a message missing either fails to decode.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVerifySpeakAuthReq extends JceStruct {

	public long uid;
	public String current_pid;

	public SVerifySpeakAuthReq() {
		this.uid = 0L;
		this.current_pid = "";
	}

	public SVerifySpeakAuthReq(long uid, String current_pid) {
		this.uid = 0L;
		this.current_pid = "";
		this.uid = uid;
		this.current_pid = current_pid;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.uid, 0);
		// current_pid has no null guard here and tag 1 is required on read, so callers must set it
		// before encoding.
		_os.write(this.current_pid, 1);
	}

	public void readFrom(JceInputStream _is) {
		this.uid = _is.read(this.uid, 0, true);
		this.current_pid = _is.readString(1, true);
	}

}
