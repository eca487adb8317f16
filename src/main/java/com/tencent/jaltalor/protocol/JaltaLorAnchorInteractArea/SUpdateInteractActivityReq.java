/*
 * Request carrying only an anchor id, encoded as JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 客户端主动更新
 */
public final class SUpdateInteractActivityReq extends JceStruct {

	//主播id
	public long anchor_id = 0L;

	public SUpdateInteractActivityReq() {
	}

	public SUpdateInteractActivityReq(long anchor_id) {
		this.anchor_id = anchor_id;
	}

	@Override
	public void writeTo(JceOutputStream jos) {
		jos.write(anchor_id, 0);
	}

	@Override
	public void readFrom(JceInputStream jis) {
		// The current anchor_id is the fallback, so decoding a stream without tag 0 leaves it
		// unchanged, which is 0 for a new object.
		this.anchor_id = jis.read(anchor_id, 0, false);
	}

}
