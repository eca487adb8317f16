/*
 * A reply body with one string field, empty, at JCE tag 0. It uses the same layout as the other
 * reply bodies in this package, is skipped on write when null and is read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzQuizPublishAnswerRsp extends JceStruct {

	public String empty = "";

	public SLqzQuizPublishAnswerRsp() {
	}

	public SLqzQuizPublishAnswerRsp(String empty) {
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
		empty = _is.readString(0, false);

	}
}
