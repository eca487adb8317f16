/*
 * Response struct with two ints, result at tag 0 and gold_num at tag 1. Both are always written,
 * because primitive fields cannot be null.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserCare;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetBackflowGiftRsp extends JceStruct {
	public int result = 0;
	public int gold_num = 0;

	public SGetBackflowGiftRsp() {
	}

	public SGetBackflowGiftRsp(int result, int gold_num) {
		this.result = result;
		this.gold_num = gold_num;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(result, 0);
		_os.write(gold_num, 1);
	}

	public void readFrom(JceInputStream _is) {
		// Each read is given the field's current value, so a missing tag leaves the default 0 in
		// place.
		result = _is.read(result, 0, false);
		gold_num = _is.read(gold_num, 1, false);
	}
}
