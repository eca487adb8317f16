/*
 * Link status of an anchor as a status code, a timestamp and a text description at JCE tags 0, 1
 * and 2. Several types in this package carry it as their major or minor status.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 连麦主播状态信息
 */
public final class SMultiPKAnchorStatusInfo extends JceStruct {

	public int cur_status = 0;
	public long status_ts = 0L;
	public String status_desc = "";

	public SMultiPKAnchorStatusInfo() {
	}

	public SMultiPKAnchorStatusInfo(int cur_status, long status_ts, String status_desc) {
		this.cur_status = cur_status;
		this.status_ts = status_ts;
		this.status_desc = status_desc;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		// Only status_desc is optional on the wire. The code and timestamp are always written.
		stream.write(cur_status, 0);
		stream.write(status_ts, 1);
		if (null != status_desc) {
			stream.write(status_desc, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream stream) {

		cur_status = stream.read(cur_status, 0, false);

		status_ts = stream.read(status_ts, 1, false);

		status_desc = stream.readString(2, false);
	}
}
