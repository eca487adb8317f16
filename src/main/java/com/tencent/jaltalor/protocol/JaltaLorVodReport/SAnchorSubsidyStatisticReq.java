/*
 * Asks for anchor subsidy statistics for one uid over a time range and a rank type, under tags 0
 * to 3. Every field is primitive, so each one is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorSubsidyStatisticReq extends JceStruct {

	// 主播uid
	public long uid = 0L;
	// 统计开始时间
	public long statis_start_time = 0L;
	// 统计结束时间
	public long statis_end_time = 0L;
	// 榜单类型
	public int rank_type = 0;

	public SAnchorSubsidyStatisticReq() {
	}

	public SAnchorSubsidyStatisticReq(long uid, long statis_start_time, long statis_end_time, int rank_type) {
		this.uid = uid;
		this.statis_start_time = statis_start_time;
		this.statis_end_time = statis_end_time;
		this.rank_type = rank_type;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uid, 0);
		// The range bounds are raw longs; nothing here checks that start comes before end or says
		// which time unit they use.
		_os.write(statis_start_time, 1);
		_os.write(statis_end_time, 2);
		_os.write(rank_type, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uid = _is.read(uid, 0, false);
		this.statis_start_time = _is.read(statis_start_time, 1, false);
		this.statis_end_time = _is.read(statis_end_time, 2, false);
		this.rank_type = _is.read(rank_type, 3, false);
	}
}
