/*
 * Acknowledges a watch report with one string under tag 0, which is left out of the encoding when
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STDBankWatchVodReportRsp extends JceStruct {

	// 无特殊返回
	public String empty = "";

	public STDBankWatchVodReportRsp() {
	}

	public STDBankWatchVodReportRsp(String empty) {
		this.empty = empty;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != empty) {
			_os.write(empty, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// readString takes no default, so decoding does not fall back to the empty-string
		// initializer.
		this.empty = _is.readString(0, false);
	}
}
