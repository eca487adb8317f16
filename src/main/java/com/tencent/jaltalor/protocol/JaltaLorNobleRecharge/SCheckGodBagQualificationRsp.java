/*
 * Reply with two int flags under JCE tags 0 and 1, one for qualification and one for already
 * received. They are ints, not booleans, so callers compare them as numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询是否有领取资格回包
 */
public final class SCheckGodBagQualificationRsp extends JceStruct {
	// 是否有领取资格
	public int has_qualification = 0;

	// 是否已经领取了
	public int received = 0;

	public SCheckGodBagQualificationRsp() {
	}

	public SCheckGodBagQualificationRsp(int has_qualification, int received) {
		this.has_qualification = has_qualification;
		this.received = received;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.has_qualification, 0);
		jceOutputStream.write(this.received, 1);
	}

	public void readFrom(JceInputStream jceInputStream) {
		// An absent tag leaves its flag at the current value, so a fresh instance reads 0 for
		// both.
		this.has_qualification = jceInputStream.read(this.has_qualification, 0, false);
		this.received = jceInputStream.read(this.received, 1, false);
	}
}
