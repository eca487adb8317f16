/*
 * Reply giving a piece count and a price, both ints, at JCE tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询碎片信息回包
 */
public final class SGetNoblePiecesInfoRsp extends JceStruct {
	// 碎片数量
	public int num = 0;

	// 碎片价格
	public int price = 0;

	public SGetNoblePiecesInfoRsp() {
	}

	public SGetNoblePiecesInfoRsp(int num, int price) {
		this.num = num;
		this.price = price;
	}

	/**
	 * Both ints are always emitted because primitives have no null case, so a zero price is still
	 * sent as tag 1.
	 */
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.num, 0);
		jceOutputStream.write(this.price, 1);
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.num = jceInputStream.read(this.num, 0, false);
		this.price = jceInputStream.read(this.price, 1, false);
	}
}
