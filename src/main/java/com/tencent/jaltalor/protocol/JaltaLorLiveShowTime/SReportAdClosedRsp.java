/*
 * Response struct with one string at JCE tag 0, written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveShowTime;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportAdClosedRsp extends JceStruct {

	public String empty = "";

	public SReportAdClosedRsp() {
	}

	public SReportAdClosedRsp(String empty) {
		this.empty = empty;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.empty) {
			_os.write(this.empty, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Reads tag 0 as optional, so decoding does not fail when the field is absent.
		this.empty = _is.readString(0, false);
	}
}
