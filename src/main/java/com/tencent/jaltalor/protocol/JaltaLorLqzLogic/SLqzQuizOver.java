/*
 * Encodes the quiz-over message: the quiz id under tag 0, the long display_tm under tag 1 and the
 * int need_check_stream_tm under tag 2. Only the string can be skipped on write, when it is null.
 * readFrom treats all three tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzQuizOver extends JceStruct {

	public String quiz_id = "";
	public long display_tm = 0;
	public int need_check_stream_tm=0;

	public SLqzQuizOver() {
	}

	public SLqzQuizOver(String quiz_id, long display_tm, int need_check_stream_tm) {
		this.quiz_id = quiz_id;
		this.display_tm = display_tm;
		this.need_check_stream_tm = need_check_stream_tm;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != quiz_id) {
			_os.write(quiz_id, 0);
		}
		_os.write(display_tm, 1);
		_os.write(need_check_stream_tm, 2);
	}

	/**
	 * When a numeric tag is missing, the field keeps the value it had before the call, which is 0
	 * for a new object.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		quiz_id = _is.readString(0, false);
		display_tm = _is.read(display_tm, 1, false);
		need_check_stream_tm = _is.read(need_check_stream_tm, 2, false);
	}

}
