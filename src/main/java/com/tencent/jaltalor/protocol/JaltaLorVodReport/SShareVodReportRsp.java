/*
 * Acknowledges a share report; its only field, an int under tag 0, is written even when it is 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SShareVodReportRsp extends JceStruct {

	// 无特殊返回
	public int empty = 0;

	public SShareVodReportRsp() {
	}

	public SShareVodReportRsp(int empty) {
		this.empty = empty;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(empty, 0);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.empty = _is.read(empty, 0, false);
	}
}
