/*
 * Response with a single int at tag 0; it is always written, so an encoded reply always holds that
 * one tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCReportNewsClickRsp extends JceStruct {

	public int dummy = 0;

	public SCompeteQGCReportNewsClickRsp () {
	}

	public SCompeteQGCReportNewsClickRsp (int dummy) {
		this.dummy = dummy;
	}

	public void writeTo (JceOutputStream _os) {
		_os.write(this.dummy, 0);
	}

	public void readFrom (JceInputStream _is) {
		this.dummy = _is.read(this.dummy, 0, false);
	}
}
