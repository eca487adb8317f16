/*
 * Request carrying one news id at JCE tag 0; the id is always written, and it is read back as
 * optional with the current value as the default.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCReportNewsShareReq extends JceStruct {

	public int news_id = 0;

	public SCompeteQGCReportNewsShareReq () {
	}

	public SCompeteQGCReportNewsShareReq (int news_id) {
		this.news_id = news_id;
	}

	public void writeTo (JceOutputStream _os) {
		_os.write(this.news_id, 0);
	}

	public void readFrom (JceInputStream _is) {
		this.news_id = _is.read(this.news_id, 0, false);
	}
}
