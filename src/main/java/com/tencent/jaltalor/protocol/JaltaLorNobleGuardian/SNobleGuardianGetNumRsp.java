/*
 * Holds a reply of four long values, written and read under JCE tags 0 to 3 in declaration order.
 * All four are primitives, so writeTo always emits every tag with no null checks.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询贵族守护的数目回包
 */
public final class SNobleGuardianGetNumRsp extends JceStruct {
	// 总的贵族人数
	public long noble_num = 0;

	// 总的守护的数量
	public long guardian_num = 0;

	// 计算节奏的时间间隔(10s)
	public long gap_ts = 10;

	// 在线守护的数量
	public long online_guardian_num = 0;

	public SNobleGuardianGetNumRsp() {
	}

	public SNobleGuardianGetNumRsp(long noble_num, long guardian_num, long gap_ts, long online_guardian_num) {
		this.noble_num = noble_num;
		this.guardian_num = guardian_num;
		this.gap_ts = gap_ts;
		this.online_guardian_num = online_guardian_num;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.noble_num, 0);
		jceOutputStream.write(this.guardian_num, 1);
		jceOutputStream.write(this.gap_ts, 2);
		jceOutputStream.write(this.online_guardian_num, 3);
	}

	/**
	 * Each read passes the field's current value as the fallback. On a fresh object, a stream
	 * without tag 2 leaves gap_ts at 10 while the others stay at 0, and a reused object keeps its
	 * earlier numbers for any missing tag.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		this.noble_num = jceInputStream.read(this.noble_num, 0, false);
		this.guardian_num = jceInputStream.read(this.guardian_num, 1, false);
		this.gap_ts = jceInputStream.read(this.gap_ts, 2, false);
		this.online_guardian_num = jceInputStream.read(this.online_guardian_num, 3, false);
	}
}
