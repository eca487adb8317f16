/*
 * Describes one subsidy record: key id, three time strings, reference, status flag, user id,
 * report type and subsidy rate. These are serialized under JCE tags 0 to 8 in field order. The
 * time fields are strings rather than numbers and are left out of the encoding when null, while
 * the int and long fields are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorSubsidyInfo extends JceStruct {

	// 主键id
	public int id = 0;
	// 创建时间
	public String create_time = "";
	// 最近更新时间
	public String last_modify_time = "";
	// 修改时间
	public String update_time = "";
	public int reference = 0;
	// 状态
	public int flag = 0;
	// 激励用户
	public long uid = 0L;
	// 上报类型
	public int report_type = 0;
	// 补贴比例
	public int subsidy_rate = 0;

	public SAnchorSubsidyInfo() {
	}

	/**
	 * The arguments follow tag order, so swapping two adjacent int parameters such as flag and
	 * report_type compiles silently but changes what each tag carries.
	 */
	public SAnchorSubsidyInfo(int id, String create_time, String last_modify_time, String update_time, int reference,
			int flag, long uid, int report_type, int subsidy_rate) {
		this.id = id;
		this.create_time = create_time;
		this.last_modify_time = last_modify_time;
		this.update_time = update_time;
		this.reference = reference;
		this.flag = flag;
		this.uid = uid;
		this.report_type = report_type;
		this.subsidy_rate = subsidy_rate;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(id, 0);
		if (null != create_time) {
			_os.write(create_time, 1);
		}
		if (null != last_modify_time) {
			_os.write(last_modify_time, 2);
		}
		if (null != update_time) {
			_os.write(update_time, 3);
		}
		_os.write(reference, 4);
		_os.write(flag, 5);
		_os.write(uid, 6);
		_os.write(report_type, 7);
		_os.write(subsidy_rate, 8);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.id = _is.read(id, 0, false);
		// readString is given no default value, unlike the numeric reads, so the empty-string
		// initializers do not feed into decoding of tags 1 to 3.
		this.create_time = _is.readString(1, false);
		this.last_modify_time = _is.readString(2, false);
		this.update_time = _is.readString(3, false);
		this.reference = _is.read(reference, 4, false);
		this.flag = _is.read(flag, 5, false);
		this.uid = _is.read(uid, 6, false);
		this.report_type = _is.read(report_type, 7, false);
		this.subsidy_rate = _is.read(subsidy_rate, 8, false);
	}
}
