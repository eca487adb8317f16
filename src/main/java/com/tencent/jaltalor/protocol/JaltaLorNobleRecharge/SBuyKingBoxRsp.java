/*
 * Reply giving a purchase status as an int and the current wealth value as a long, under JCE tags
 * 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 购买物品回包
 */
public final class SBuyKingBoxRsp extends JceStruct {
	// 购买状态
	public int buy_status = 0;

	// 当前身价值
	public long wealth_value = 0;

	public SBuyKingBoxRsp() {
	}

	public SBuyKingBoxRsp(int buy_status, long wealth_value) {
		this.buy_status = buy_status;
		this.wealth_value = wealth_value;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.buy_status, 0);
		jceOutputStream.write(this.wealth_value, 1);
	}

	public void readFrom(JceInputStream jceInputStream) {
		// A field whose tag is absent keeps its current value, so a reused instance can carry over
		// the numbers from an earlier reply.
		this.buy_status = jceInputStream.read(this.buy_status, 0, false);
		this.wealth_value = jceInputStream.read(this.wealth_value, 1, false);
	}
}
