/*
 * Request naming a single level as an int at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询碎片信息请求
 */
public final class SGetNoblePiecesInfoReq extends JceStruct {
	// 等级
	public int level = 0;

	public SGetNoblePiecesInfoReq() {
	}

	public SGetNoblePiecesInfoReq(int level) {
		this.level = level;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.level, 0);
	}

	public void readFrom(JceInputStream jceInputStream) {
		// Without tag 0, level stays at its current value, which is 0 on a fresh instance.
		this.level = jceInputStream.read(this.level, 0, false);
	}
}
