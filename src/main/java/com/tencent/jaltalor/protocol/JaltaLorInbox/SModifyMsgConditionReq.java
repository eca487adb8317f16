/*
 * Request that sets a new comparison value for one message condition, picked by cond_type at JCE
 * tag 0, with the value at tag 1. Both fields are primitives, so writeTo always emits both tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SModifyMsgConditionReq extends JceStruct {

	public SModifyMsgConditionReq() {
	}

	public SModifyMsgConditionReq(int cond_type, int val) {
		this.cond_type = cond_type;
		this.val = val;
	}

	/**
	 * 条件生效类型
	 */
	public int cond_type = 0;


	/**
	 * 新的比较值
	 */
	public int val = 0;


	public void writeTo(JceOutputStream jos) {
		jos.write(cond_type, 0);
		jos.write(val, 1);
	}

	public void readFrom(JceInputStream jis) {
		this.cond_type = jis.read(cond_type, 0, false);
		this.val = jis.read(val, 1, false);
	}
}
