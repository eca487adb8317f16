/*
 * A request carrying only an anchor_id, encoded under tag 0 and read back from the same tag; an
 * absent tag leaves anchor_id unchanged.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMate;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPkDetailInfoReq extends JceStruct {

	public SGetPkDetailInfoReq() {
		this.anchor_id = 0L;
	}

	public SGetPkDetailInfoReq(long anchor_id) {
		this.anchor_id = anchor_id;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.anchor_id, 0);
	}

	public void readFrom(JceInputStream _is) {
		this.anchor_id = _is.read(this.anchor_id, 0, false);
	}

	public long anchor_id;
}
