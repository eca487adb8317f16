/*
 * Carries a request that pairs a per-call id string with an anchor uid, encoded as JCE tags 0 and
 * 1. writeTo and readFrom must keep the same tag numbers to match the peer.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询贵族守护的数目请求
 */
public final class SNobleGuardianGetNumReq extends JceStruct {
	// 本次请求的唯一id
	public String pid = "";

	// 主播的uid
	public long anchor_id = 0;

	public SNobleGuardianGetNumReq() {
	}

	/**
	 * pid is stored as given, null included, and writeTo then leaves it out.
	 */
	public SNobleGuardianGetNumReq(String pid, long anchor_id) {
		this.pid = pid;
		this.anchor_id = anchor_id;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// A null pid is skipped rather than written, so the reader finds tag 0 absent.
		if (null != this.pid) {
			jceOutputStream.write(this.pid, 0);
		}
		jceOutputStream.write(this.anchor_id, 1);
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.pid = jceInputStream.readString(0, false);
		this.anchor_id = jceInputStream.read(this.anchor_id, 1, false);
	}
}
