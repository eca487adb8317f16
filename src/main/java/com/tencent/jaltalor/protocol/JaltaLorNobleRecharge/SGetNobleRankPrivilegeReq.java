/*
 * Request naming the level whose reward is claimed, as an int at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 等级奖励领取请求
 */
public final class SGetNobleRankPrivilegeReq extends JceStruct {
	// 领取等级奖励的会员等级
	public int level = 0;

	public SGetNobleRankPrivilegeReq() {
	}

	public SGetNobleRankPrivilegeReq(int level) {
		this.level = level;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// The level is written unconditionally, 0 included.
		jceOutputStream.write(this.level, 0);
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.level = jceInputStream.read(this.level, 0, false);
	}
}
