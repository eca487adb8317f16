/*
 * Request struct whose four fields, type, ad_id, anchor_id and report_cnt, map to JCE tags 0
 * through 3 in writeTo and readFrom, and those tags must match on both sides.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveShowTime;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportAdExposedReq extends JceStruct {

	public int type = 0;

	public int ad_id = 0;

	public long anchor_id = 0L;

	/**
	 * Defaults to 1; each optional read passes the current value as its default, so a missing tag
	 * 3 leaves the count at 1.
	 */
	public int report_cnt = 1;

	public SReportAdExposedReq() {
	}

	public SReportAdExposedReq(int type, int ad_id, long anchor_id, int report_cnt) {
		this.type = type;
		this.ad_id = ad_id;
		this.anchor_id = anchor_id;
		this.report_cnt = report_cnt;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.type, 0);
		_os.write(this.ad_id, 1);
		_os.write(this.anchor_id, 2);
		_os.write(this.report_cnt, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.type = _is.read(this.type, 0, false);
		this.ad_id = _is.read(this.ad_id, 1, false);
		this.anchor_id = _is.read(this.anchor_id, 2, false);
		this.report_cnt = _is.read(this.report_cnt, 3, false);
	}
}
