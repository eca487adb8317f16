/*
 * Holds one question entry: its id, answer list, text, option list, countdown and two long times,
 * mapped to JCE tags 0 to 6. It is the element type of the question_history list in
 * SLqzQuizBasicInfo. The two lists and two strings are skipped on write when null, and the three
 * numbers are always written. Two static prototype lists let readFrom decode both nested lists.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLqzQuizQuestionInfo extends JceStruct {

	public String question_id = "";
	public ArrayList<Integer> answer = null;
	public String content = "";
	public ArrayList<SLqzOptionInfo> optional_list = null;
	public int count_down_time = 0;
	public long aviailable_time = 0;
	public long display_tm =  0;

	public SLqzQuizQuestionInfo() {
	}

	public SLqzQuizQuestionInfo(String question_id, ArrayList<Integer> answer, String content, ArrayList<SLqzOptionInfo> optional_list, int count_down_time, long aviailable_time, long display_tm) {
		this.question_id = question_id;
		this.answer = answer;
		this.content = content;
		this.optional_list = optional_list;
		this.count_down_time = count_down_time;
		this.aviailable_time = aviailable_time;
		this.display_tm = display_tm;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != question_id) {
			_os.write(question_id, 0);
		}
		if (null != answer) {
			_os.write(answer, 1);
		}
		if (null != content) {
			_os.write(content, 2);
		}
		if (null != optional_list) {
			_os.write(optional_list, 3);
		}
		_os.write(count_down_time, 4);
		_os.write(aviailable_time, 5);
		 _os.write(display_tm, 6);
	}

	/**
	 * The prototype for tag 1: one Integer, so the answers decode as a list of integers.
	 */
	static ArrayList<Integer> cache_answer = new ArrayList<Integer>();
	static {
		int tmp_1 = 0;
		cache_answer.add(tmp_1);
	}
	/**
	 * The prototype for tag 3: one default SLqzOptionInfo, so option entries decode into that
	 * type.
	 */
	static ArrayList<SLqzOptionInfo> cache_optional_list = new ArrayList<SLqzOptionInfo>();
	static {
		SLqzOptionInfo tmp_2 = new SLqzOptionInfo();
		cache_optional_list.add(tmp_2);
	}

	/**
	 * Reads must use the same tag numbers as writeTo. Here tag 2 is content and tag 3 is the
	 * option list, unlike SLqzQuestion, which puts its options at tag 2.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		question_id = _is.readString(0, false);
		answer = (ArrayList<Integer>) _is.read(cache_answer, 1, false);
		content = _is.readString(2, false);
		optional_list = (ArrayList<SLqzOptionInfo>) _is.read(cache_optional_list, 3, false);
		count_down_time = _is.read(count_down_time, 4, false);
		aviailable_time = _is.read(aviailable_time, 5, false);
		 display_tm = _is.read(display_tm, 6, false);
	}

}
