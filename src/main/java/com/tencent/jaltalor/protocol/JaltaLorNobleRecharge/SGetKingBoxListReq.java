/*
 * Request whose only content is a reserved string at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取物品列表请求
 */
public final class SGetKingBoxListReq extends JceStruct {
	// 保留字段
	public String reserved_field = "";

	public SGetKingBoxListReq() {
	}

	public SGetKingBoxListReq(String reserved_field) {
		this.reserved_field = reserved_field;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// A null reserved_field writes nothing, which leaves tag 0 out of the stream.
		if (null != this.reserved_field) {
			jceOutputStream.write(this.reserved_field, 0);
		}
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.reserved_field = jceInputStream.readString(0, false);
	}
}
