/*
 * Describes a quiz's current state: its id and stage, the current question id and that question's
 * stage, and a question_history list of SLqzQuizQuestionInfo entries. writeTo and readFrom map
 * these to JCE tags 0 to 4 in the same order. Each nested entry is encoded by its own writeTo and
 * readFrom. Null strings and a null history list are left out of the output, while both int stages
 * are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLqzQuizBasicInfo extends JceStruct {

	public String quiz_id = "";
	public int stage = 0;
	public String question_id = "";				
	public int question_stage = 0;
	public ArrayList<SLqzQuizQuestionInfo> question_history = null;

	public SLqzQuizBasicInfo() {
	}

	public SLqzQuizBasicInfo(String quiz_id, int stage, String question_id, int question_stage, ArrayList<SLqzQuizQuestionInfo> question_history) {
		this.quiz_id = quiz_id;
		this.stage = stage;
		this.question_id = question_id;
		this.question_stage = question_stage;
		this.question_history = question_history;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != quiz_id) {
			_os.write(quiz_id, 0);
		}
		_os.write(stage, 1);
		if (null != question_id) {
			_os.write(question_id, 2);
		}
		_os.write(question_stage, 3);
		if (null != question_history) {
			_os.write(question_history, 4);
		}
	}

	/**
	 * A prototype list holding one empty SLqzQuizQuestionInfo, passed by readFrom so it can decode
	 * tag 4 into that element type.
	 */
	static ArrayList<SLqzQuizQuestionInfo> cache_question_history = new ArrayList<SLqzQuizQuestionInfo>();
	static {
		SLqzQuizQuestionInfo tmp_1 = new SLqzQuizQuestionInfo();
		cache_question_history.add(tmp_1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		quiz_id = _is.readString(0, false);
		stage = _is.read(stage, 1, false);
		question_id = _is.readString(2, false);
		question_stage = _is.read(question_stage, 3, false);
		question_history = (ArrayList<SLqzQuizQuestionInfo>) _is.read(cache_question_history, 4, false);
	}

}
