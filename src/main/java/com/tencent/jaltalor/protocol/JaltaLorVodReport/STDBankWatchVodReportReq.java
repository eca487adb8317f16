/*
 * Wraps one SReportTDBankDataItem as the watch report payload under JCE tag 0, leaving it out when
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorReportTDBank.SReportTDBankDataItem;

public final class STDBankWatchVodReportReq extends JceStruct {

	// 基础数据
	public SReportTDBankDataItem base_item = null;

	public STDBankWatchVodReportReq() {
	}

	public STDBankWatchVodReportReq(SReportTDBankDataItem base_item) {
		this.base_item = base_item;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != base_item) {
			_os.write(base_item, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// The static default SReportTDBankDataItem is the type template the decoder uses for tag
		// 0.
		this.base_item = (SReportTDBankDataItem) _is.read(cache_base_item, 0, false);
	}

	static SReportTDBankDataItem cache_base_item = new SReportTDBankDataItem();
}
