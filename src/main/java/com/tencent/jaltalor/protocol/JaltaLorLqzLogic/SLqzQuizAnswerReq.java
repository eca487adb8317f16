/*
 * Carries a player's answer to one question: a quiz id, a question id and a list of integer
 * answers, encoded as JCE tags 0 to 2. Each field is written only when it is non-null. readFrom
 * reads the same tags back, all as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLqzQuizAnswerReq extends JceStruct {

	public String quiz_id = "";
	public String question_id = "";
	public ArrayList<Integer> answer = null;

	public SLqzQuizAnswerReq() {
	}

	public SLqzQuizAnswerReq(String quiz_id, String question_id, ArrayList<Integer> answer) {
		this.quiz_id = quiz_id;
		this.question_id = question_id;
		this.answer = answer;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != quiz_id) {
			_os.write(quiz_id, 0);
		}
		if (null != question_id) {
			_os.write(question_id, 1);
		}
		if (null != answer) {
			_os.write(answer, 2);
		}
	}

	/**
	 * A single Integer 0 serves as a prototype, telling the decoder to read tag 2 as a list of
	 * integers.
	 */
	static ArrayList<Integer> cache_answer = new ArrayList<Integer>();
	static {
		int tmp_1 = 0;
		cache_answer.add(tmp_1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		quiz_id = _is.readString(0, false);
		question_id = _is.readString(1, false);
		answer = (ArrayList<Integer>) _is.read(cache_answer, 2, false);
	}

}
