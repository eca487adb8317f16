/*
 * Request whose only content is a reserved string at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询用户会员信息请求
 */
public final class SGetUserNobleInfoReq extends JceStruct {
	// 保留字段
	public String reserved_field = "";

	public SGetUserNobleInfoReq() {
	}

	public SGetUserNobleInfoReq(String reserved_field) {
		this.reserved_field = reserved_field;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// A null value skips the write, so an instance built with a null argument encodes to
		// nothing.
		if (null != this.reserved_field) {
			jceOutputStream.write(this.reserved_field, 0);
		}
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.reserved_field = jceInputStream.readString(0, false);
	}
}
