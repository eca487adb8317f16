/*
 * Has a single string field, empty, at JCE tag 0. It is laid out the same as SLqzQuizOverRsp and
 * SLqzQuizPublishAnswerRsp, and is skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzStartSettleRsp extends JceStruct {
	/* 
	开始结算 回包 
	 */ 
	public String empty = "";


	public SLqzStartSettleRsp() {
	}

	public SLqzStartSettleRsp(String empty) {
		this.empty = empty;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != empty) {
			_os.write(empty, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		empty = _is.readString(0, false);

	}

}
