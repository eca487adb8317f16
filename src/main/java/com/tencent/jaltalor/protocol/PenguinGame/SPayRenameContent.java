/*
 * Records one paid rename (user id, platform, cost, purchase time, rename count, bill number, old
 * name and new name) and serializes it over JCE tags 0 to 7. The five numbers come first and the
 * three strings after, in the same order in both writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPayRenameContent extends JceStruct {

	public long uid;

	public int platform;

	public int cost;

	public long buy_tm;

	public int rename_times;

	public String bill_no;

	public String old_name;

	public String new_name;
	public SPayRenameContent() {
		uid = 0;
		platform = 0;
		cost = 0;
		buy_tm = 0;
		rename_times = 0;
		bill_no = "";
		old_name = "";
		new_name = "";
	}
	public SPayRenameContent(long uid, int platform, int cost, long buy_tm, int rename_times, String bill_no, String old_name, String new_name) {
		this.uid = uid;
		this.platform = platform;
		this.cost = cost;
		this.buy_tm = buy_tm;
		this.rename_times = rename_times;
		this.bill_no = bill_no;
		this.old_name = old_name;
		this.new_name = new_name;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uid, 0);
		_os.write(platform, 1);
		_os.write(cost, 2);
		_os.write(buy_tm, 3);
		_os.write(rename_times, 4);
		// Null bill, old-name or new-name strings are skipped on write, leaving their tags absent.
		if (null != bill_no) _os.write(bill_no, 5);
		if (null != old_name) _os.write(old_name, 6);
		if (null != new_name) _os.write(new_name, 7);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// With required set to false, a missing numeric tag leaves the field at the value it held
		// before the call.
		uid = _is.read(uid, 0, false);
		platform = _is.read(platform, 1, false);
		cost = _is.read(cost, 2, false);
		buy_tm = _is.read(buy_tm, 3, false);
		rename_times = _is.read(rename_times, 4, false);
		bill_no = _is.readString(5, false);
		old_name = _is.readString(6, false);
		new_name = _is.readString(7, false);
	}
}
