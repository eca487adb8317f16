/*
 * Reply carrying one int piece count at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 兑换会员碎片回包
 */
public final class SExchangeNobleRsp extends JceStruct {
	// 会员碎片数量
	public int num = 0;

	public SExchangeNobleRsp() {
	}

	public SExchangeNobleRsp(int num) {
		this.num = num;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.num, 0);
	}

	public void readFrom(JceInputStream jceInputStream) {
		// If tag 0 is missing, num keeps its current value rather than being reset.
		this.num = jceInputStream.read(this.num, 0, false);
	}
}
