/*
 * Request pairing a target level (int, tag 0) with an anchor id (long, tag 1).
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SExchangeNobleReq extends JceStruct {
	// 兑换的会员等级
	public int level = 0;

	// 主播id
	public long anchor_id = 0;

	public SExchangeNobleReq() {
	}

	public SExchangeNobleReq(int level, long anchor_id) {
		this.level = level;
		this.anchor_id = anchor_id;
	}

	/**
	 * The tags written here must match those in readFrom and on the peer, or level and anchor_id
	 * land in each other's slots.
	 */
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.level, 0);
		jceOutputStream.write(this.anchor_id, 1);
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.level = jceInputStream.read(this.level, 0, false);
		this.anchor_id = jceInputStream.read(this.anchor_id, 1, false);
	}
}
