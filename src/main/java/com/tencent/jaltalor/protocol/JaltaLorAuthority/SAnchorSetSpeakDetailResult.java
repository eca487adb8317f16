/*
 * Carries the outcome of setting an anchor's speak state as a JCE struct. writeTo encodes the four
 * fields under tags 0 to 3, and readFrom decodes the same tags, so both methods must keep the same
 * tag numbers and types.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorSetSpeakDetailResult extends JceStruct {

	public int ret;
	public String forbid_reason;
	public int forbid_ret;
	public long anchor_id;

	public SAnchorSetSpeakDetailResult() {
		this.ret = 0;
		this.forbid_reason = "";
		this.forbid_ret = 0;
		this.anchor_id = 0L;
	}

	public SAnchorSetSpeakDetailResult(int ret, String forbid_reason, int forbid_ret, long anchor_id) {
		this.ret = 0;
		this.forbid_reason = "";
		this.forbid_ret = 0;
		this.anchor_id = 0L;
		this.ret = ret;
		this.forbid_reason = forbid_reason;
		this.forbid_ret = forbid_ret;
		this.anchor_id = anchor_id;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.ret, 0);
		// A null forbid_reason is left out of the stream, so a reader sees tag 1 as absent.
		if(null != this.forbid_reason) {
			_os.write(this.forbid_reason, 1);
		}

		_os.write(this.forbid_ret, 2);
		_os.write(this.anchor_id, 3);
	}

	public void readFrom(JceInputStream _is) {
		// Tag 0 is required, so decoding fails if it is absent. For the optional numeric tags, the
		// current field value is passed as the default and kept when the tag is missing.
		this.ret = _is.read(this.ret, 0, true);
		this.forbid_reason = _is.readString(1, false);
		this.forbid_ret = _is.read(this.forbid_ret, 2, false);
		this.anchor_id = _is.read(this.anchor_id, 3, false);
	}
}
