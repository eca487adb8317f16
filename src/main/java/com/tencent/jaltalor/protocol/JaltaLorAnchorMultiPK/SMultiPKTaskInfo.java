/*
 * Encodes task progress as eight tagged fields, 0 to 7: the ints and the long are always written,
 * and the two strings only when non-null. Each field keeps one tag in both writeTo and readFrom,
 * so renumbering one side alone would make decoded values land in the wrong field or be lost.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiPKTaskInfo extends JceStruct
{
	public SMultiPKTaskInfo()
	{
	}

	public SMultiPKTaskInfo(int task_level, String img_url, String name, int target_num, int cur_num, int count_down, long update_ts, int score)
	{
		this.task_level = task_level;
		this.img_url = img_url;
		this.name = name;
		this.target_num = target_num;
		this.cur_num = cur_num;
		this.count_down = count_down;
		this.update_ts = update_ts;
		this.score = score;
	}

	public void writeTo(JceOutputStream _os)
	{
		// Writes go in ascending tag order, the same order readFrom reads them in.
		_os.write(this.task_level, 0);
		if (null != this.img_url) {
			_os.write(this.img_url, 1);
		}
		if (null != this.name) {
			_os.write(this.name, 2);
		}
		_os.write(this.target_num, 3);
		_os.write(this.cur_num, 4);
		_os.write(this.count_down, 5);
		_os.write(this.update_ts, 6);
		_os.write(this.score, 7);
	}

	public void readFrom(JceInputStream _is)
	{
		this.task_level = _is.read(this.task_level, 0, false);
		this.img_url = _is.readString(1, false);
		this.name = _is.readString(2, false);
		this.target_num = _is.read(this.target_num, 3, false);
		this.cur_num = _is.read(this.cur_num, 4, false);
		this.count_down = _is.read(this.count_down, 5, false);
		this.update_ts = _is.read(this.update_ts, 6, false);
		this.score = _is.read(this.score, 7, false);
	}

	
	public int task_level = 0;
	public String img_url = "";
	public String name = "";
	public int target_num = 0;
	public int cur_num = 0;
	public int count_down = 0;
	public long update_ts = 0L;
	public int score = 0;
}
