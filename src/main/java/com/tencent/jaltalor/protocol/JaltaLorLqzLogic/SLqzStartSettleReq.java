/*
 * Encodes only a quiz id as JCE tag 0, which is skipped on write when null and read back as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzStartSettleReq extends JceStruct {
	/* 
	开始结算 请求字段 
	 */ 
	public String quiz_id = "";

	public SLqzStartSettleReq() {
	}

	public SLqzStartSettleReq(String quiz_id) {
		this.quiz_id = quiz_id;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != quiz_id) {
			_os.write(quiz_id, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		quiz_id = _is.readString(0, false);

	}

}
