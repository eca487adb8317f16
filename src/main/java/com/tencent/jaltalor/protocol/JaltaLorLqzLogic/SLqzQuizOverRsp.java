/*
 * A reply body with a single string field named empty. It is sent as JCE tag 0 when non-null and
 * read back from the same tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzQuizOverRsp extends JceStruct {

	public String empty = "";

	public SLqzQuizOverRsp() {
	}

	public SLqzQuizOverRsp(String empty) {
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
