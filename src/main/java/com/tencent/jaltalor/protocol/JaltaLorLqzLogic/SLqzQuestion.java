/*
 * Holds one quiz question message and converts it to and from the JCE tagged binary format.
 * writeTo emits each field under a fixed numeric tag from 0 to 8, and readFrom reads the same tags
 * back in the same order. Both methods, and any peer's definition of this message, must therefore
 * keep the tag numbers matched. String and list fields are written only when they are non-null,
 * while the numeric fields are always written. The static cache list gives readFrom a sample
 * element so it can decode the option list.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLqzQuestion extends JceStruct {

	public String quiz_id = "";
	public String question_id = "";
	/**
	 * Starts as null, unlike the string fields, so a question with no options set writes no tag 2
	 * at all.
	 */
	public ArrayList<SLqzOptionInfo> optional_list = null;
	public int count_down_time = 0;
	public long available_time = 0;
	public String question_content = "";
	public long display_tm =  0;
	public int need_check_stream_tm=0;
	public int question_no=0;

	public SLqzQuestion() {
	}

	public SLqzQuestion(String quiz_id, String question_id, ArrayList<SLqzOptionInfo> optional_list, int count_down_time, long available_time, String question_content, long display_tm, int need_check_stream_tm, int question_no) {
		this.quiz_id = quiz_id;
		this.question_id = question_id;
		this.optional_list = optional_list;
		this.count_down_time = count_down_time;
		this.available_time = available_time;
		this.question_content = question_content;
		this.display_tm = display_tm;
		this.need_check_stream_tm = need_check_stream_tm;
		this.question_no = question_no;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != quiz_id) {
			_os.write(quiz_id, 0);
		}
		if (null != question_id) {
			_os.write(question_id, 1);
		}
		if (null != optional_list) {
			_os.write(optional_list, 2);
		}
		_os.write(count_down_time, 3);
		_os.write(available_time, 4);
		if (null != question_content) {
			_os.write(question_content, 5);
		}
		_os.write(display_tm, 6);
		_os.write(need_check_stream_tm, 7);
		_os.write(question_no, 8);
	}

	/**
	 * Holds one default SLqzOptionInfo as a prototype. readFrom passes this list so the decoder
	 * knows which element type to build for tag 2, because the generic type is erased at runtime.
	 */
	static ArrayList<SLqzOptionInfo> cache_optional_list = new ArrayList<SLqzOptionInfo>();
	static {
		SLqzOptionInfo tmp_1 = new SLqzOptionInfo();
		cache_optional_list.add(tmp_1);
	}

	/**
	 * Every tag is read as optional. Each numeric read passes the field's current value as the
	 * fallback for a missing tag.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		quiz_id = _is.readString(0, false);
		question_id = _is.readString(1, false);
		optional_list = (ArrayList<SLqzOptionInfo>) _is.read(cache_optional_list, 2, false);
		count_down_time = _is.read(count_down_time, 3, false);
		available_time = _is.read(available_time, 4, false);
		question_content = _is.readString(5, false);
		display_tm = _is.read(display_tm, 6, false);
		need_check_stream_tm = _is.read(need_check_stream_tm, 7, false);
		question_no = _is.read(question_no, 8, false);
	}

}
