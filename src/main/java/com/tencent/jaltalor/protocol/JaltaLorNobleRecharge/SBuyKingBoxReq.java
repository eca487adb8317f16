/*
 * Request naming an item id and a source type, sent as int JCE tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 购买物品请求
 */
public final class SBuyKingBoxReq extends JceStruct {
	// 兑换的物品id
	public int id = 0;

	// 来源类型
	public int source = 0;

	public SBuyKingBoxReq() {
	}

	public SBuyKingBoxReq(int id, int source) {
		this.id = id;
		this.source = source;
	}

	/**
	 * Both ints are always written, so a zero id still appears as tag 0 instead of being skipped.
	 */
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.id, 0);
		jceOutputStream.write(this.source, 1);
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.id = jceInputStream.read(this.id, 0, false);
		this.source = jceInputStream.read(this.source, 1, false);
	}
}
