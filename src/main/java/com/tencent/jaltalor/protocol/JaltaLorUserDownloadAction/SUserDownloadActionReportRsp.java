/*
 * Response struct with one int field under tag 0, which is always written. readFrom keeps the
 * existing value as the fallback when that tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserDownloadAction;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserDownloadActionReportRsp extends JceStruct {
	public int empty = 0;

	public SUserDownloadActionReportRsp() {
	}

	public SUserDownloadActionReportRsp(int empty) {
		this.empty = empty;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(empty, 0);
	}

	public void readFrom(JceInputStream _is) {
		empty = _is.read(empty, 0, false);
	}
}
