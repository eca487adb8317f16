/*
 * Wraps a single long count, written and read as JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNobleNum extends JceStruct {
	public long num = 0;

	public SNobleNum() {
	}

	public SNobleNum(long num) {
		this.num = num;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.num, 0);
	}

	public void readFrom(JceInputStream jceInputStream) {
		// If tag 0 is missing, num keeps its current value, which is 0 on a fresh instance.
		this.num = jceInputStream.read(this.num, 0, false);
	}
}
