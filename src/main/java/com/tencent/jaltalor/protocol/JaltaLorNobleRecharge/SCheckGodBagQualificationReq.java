/*
 * Request with a single placeholder int at JCE tag 0 and no query data of its own.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询是否有领取资格
 */
public final class SCheckGodBagQualificationReq extends JceStruct {
	// 占位字段
	public int empty = 0;

	public SCheckGodBagQualificationReq() {
	}

	public SCheckGodBagQualificationReq(int empty) {
		this.empty = empty;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// The placeholder is written even when it is 0, so the encoded request always contains tag
		// 0.
		jceOutputStream.write(this.empty, 0);
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.empty = jceInputStream.read(this.empty, 0, false);
	}
}
