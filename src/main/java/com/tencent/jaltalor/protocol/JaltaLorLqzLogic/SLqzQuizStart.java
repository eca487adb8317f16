/*
 * Encodes a quiz start message: the quiz id under tag 0 and request_gap under tag 1, which is
 * always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzQuizStart extends JceStruct {

	public String quiz_id = "";
	/**
	 * Defaults to 1 rather than 0. Because readFrom passes the current value as the fallback, a
	 * new object whose tag 1 is missing keeps 1.
	 */
	public int request_gap = 1;

	public SLqzQuizStart() {
	}

	public SLqzQuizStart(String quiz_id, int request_gap) {
		this.quiz_id = quiz_id;
		this.request_gap = request_gap;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != quiz_id) {
			_os.write(quiz_id, 0);
		}
		_os.write(request_gap, 1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		quiz_id = _is.readString(0, false);
		request_gap = _is.read(request_gap, 1, false);
	}
}
