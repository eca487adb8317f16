/*
 * Carries only a quiz id, encoded as JCE tag 0 and omitted when null. readFrom reads it back from
 * the same tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzQuizOverReq extends JceStruct {

	public String quiz_id = "";

	public SLqzQuizOverReq() {
	}

	public SLqzQuizOverReq(String quiz_id) {
		this.quiz_id = quiz_id;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != quiz_id) {
			_os.write(quiz_id, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		quiz_id = _is.readString(0, false);

	}
}
