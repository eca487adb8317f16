/*
 * One row of anchor subsidy statistics: uid, nickname, watch count and watch-time subsidy, under
 * JCE tags 0 to 3. SAnchorSubsidyStatisticRsp returns a list of these rows.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorSubsidyStatisticInfo extends JceStruct {

	// 主播uid
	public long uid = 0L;
	// 主播nickname
	public String anchor_name = "";
	// 观看数
	public long watched_count = 0L;
	// 观看时长补贴
	public long watched_subsidy = 0L;

	public SAnchorSubsidyStatisticInfo() {
	}

	public SAnchorSubsidyStatisticInfo(long uid, String anchor_name, long watched_count, long watched_subsidy) {
		this.uid = uid;
		this.anchor_name = anchor_name;
		this.watched_count = watched_count;
		this.watched_subsidy = watched_subsidy;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uid, 0);
		// A null anchor_name is omitted, so tag 1 is simply missing while tags 2 and 3 still
		// follow.
		if (null != anchor_name) {
			_os.write(anchor_name, 1);
		}
		_os.write(watched_count, 2);
		_os.write(watched_subsidy, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uid = _is.read(uid, 0, false);
		this.anchor_name = _is.readString(1, false);
		this.watched_count = _is.read(watched_count, 2, false);
		this.watched_subsidy = _is.read(watched_subsidy, 3, false);
	}
}
