/*
 * Delete-comment response as a JCE struct with one string field at tag 0, written only when
 * non-null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelCommentRsp extends JceStruct{

	public SDelCommentRsp() {
	}

	public String empty = "";

	public SDelCommentRsp(
		String empty
		) {
			this.empty = empty;
	}


	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.empty) {
			_os.write(empty, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.empty = _is.readString(0, false);
	}
	
}
