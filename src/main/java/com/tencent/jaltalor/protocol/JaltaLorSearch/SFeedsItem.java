/*
 * Serializes one feed entry as a JCE struct: anchor id, feed id, a nested algorithm report, a live
 * flag and nested live info, under tags 0 to 4 in field order. readFrom decodes the same tags and
 * builds the two nested objects from the static prototype structs declared at the end.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SFeedsItem extends JceStruct {
	public long anchor_id;
	public String feeds_id;
	public SAlgoRecommReportInfo algo_report_info;
	public int is_live;
	public SAnchorLiveInfo live_info;
	public SFeedsItem() {
		this.anchor_id = (long)0;
		this.feeds_id = "";
		this.algo_report_info = null;
		this.is_live = 0;
		this.live_info = null;
	}
	public SFeedsItem(long anchor_id, String feeds_id, SAlgoRecommReportInfo algo_report_info, int is_live, SAnchorLiveInfo live_info) {
		this.anchor_id = anchor_id;
		this.feeds_id = feeds_id;
		this.algo_report_info = algo_report_info;
		this.is_live = is_live;
		this.live_info = live_info;
	}
	/**
	 * The long and int fields are always written; the string and the two nested structs are
	 * skipped when null.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.anchor_id, 0);
		if (null != this.feeds_id) {
			_os.write(this.feeds_id, 1);
		}
		if (null != this.algo_report_info) {
			_os.write(this.algo_report_info, 2);
		}
		_os.write(this.is_live, 3);
		if (null != this.live_info) {
			_os.write(this.live_info, 4);
		}
	}

	public void readFrom(JceInputStream _is) {
		// Primitive reads pass the current value as the fallback, so a missing tag leaves
		// anchor_id and is_live unchanged, which is 0 on a fresh object.
		this.anchor_id = _is.read(this.anchor_id, 0, false);
		this.feeds_id = _is.readString(1, false);
		this.algo_report_info = (SAlgoRecommReportInfo)_is.read(cache_algo_report_info, 2, false);
		this.is_live = _is.read(this.is_live, 3, false);
		this.live_info = (SAnchorLiveInfo)_is.read(cache_live_info, 4, false);
	}

	static SAlgoRecommReportInfo cache_algo_report_info = new SAlgoRecommReportInfo();
	static SAnchorLiveInfo cache_live_info = new SAnchorLiveInfo();
}
