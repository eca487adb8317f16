/*
 * Maps seven fields to JCE tags 0 to 6. Only quiz_id is optional on write and is skipped when
 * null; the six numbers are always emitted. award is an int while total_award is a long, so the
 * total can hold values beyond the int range.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzQuizSettle extends JceStruct {
	/* 
	全民答题结算包 
	 */ 
	public String quiz_id = "";
	public int count_down_time = 0;
	public int award = 0;
	public long display_tm =  0;
	public int need_check_stream_tm=0;
	public int win_count = 0;
	public long total_award = 0;

	public SLqzQuizSettle() {
	}

	public SLqzQuizSettle(String quiz_id, int count_down_time, int award, long display_tm, int need_check_stream_tm, int win_count, long total_award) {
		this.quiz_id = quiz_id;
		this.count_down_time = count_down_time;
		this.award = award;
		this.display_tm = display_tm;
		this.need_check_stream_tm = need_check_stream_tm;
		this.win_count = win_count;
		this.total_award = total_award;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != quiz_id) {
			_os.write(quiz_id, 0);
		}
		_os.write(count_down_time, 1);
		_os.write(award, 2);
		_os.write(display_tm, 3);
		_os.write(need_check_stream_tm, 4);
		_os.write(win_count, 5);
		_os.write(total_award, 6);
	}

	/**
	 * Reads follow the same tag order as writeTo. A missing numeric tag leaves that field
	 * unchanged.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		quiz_id = _is.readString(0, false);
		count_down_time = _is.read(count_down_time, 1, false);
		award = _is.read(award, 2, false);
		display_tm = _is.read(display_tm, 3, false);
		need_check_stream_tm = _is.read(need_check_stream_tm, 4, false);
		win_count = _is.read(win_count, 5, false);
		total_award = _is.read(total_award, 6, false);
	}

}
