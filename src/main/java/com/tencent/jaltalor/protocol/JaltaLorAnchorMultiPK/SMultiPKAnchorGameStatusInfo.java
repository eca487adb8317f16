/*
 * Pairs a PK status code with a timestamp, always written as JCE tags 0 and 1. On read, an absent
 * tag keeps the field's current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 主播PK状态
 */
public final class SMultiPKAnchorGameStatusInfo extends JceStruct {

	public int cur_status = 0;
	public long status_ts = 0L;

	public SMultiPKAnchorGameStatusInfo() {
	}

	public SMultiPKAnchorGameStatusInfo(int cur_status, long status_ts) {
		this.cur_status = cur_status;
		this.status_ts = status_ts;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		stream.write(cur_status, 0);
		stream.write(status_ts, 1);
	}

	@Override
	public void readFrom(JceInputStream stream) {

		cur_status = stream.read(cur_status, 0, false);

		status_ts = stream.read(status_ts, 1, false);
	}
}
