/*
 * Encodes the reply to an answer submission: the quiz id under tag 0 and two int counters under
 * tags 1 and 2. The counters are always written. readFrom keeps their current values, 0 for a new
 * object, when a tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzQuizAnswerRsp extends JceStruct {

	public String quiz_id = "";
	public int revive_num = 0;
	public int had_revive = 0;

	public SLqzQuizAnswerRsp() {
	}

	public SLqzQuizAnswerRsp(String quiz_id, int revive_num, int had_revive) {
		this.quiz_id = quiz_id;
		this.revive_num = revive_num;
		this.had_revive = had_revive;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != quiz_id) {
			_os.write(quiz_id, 0);
		}
		_os.write(revive_num, 1);
		_os.write(had_revive, 2);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		quiz_id = _is.readString(0, false);
		revive_num = _is.read(revive_num, 1, false);
		had_revive = _is.read(had_revive, 2, false);

	}
}
