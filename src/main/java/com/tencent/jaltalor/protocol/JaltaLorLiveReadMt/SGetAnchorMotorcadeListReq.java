/*
 * Request with one reserved string at JCE tag 0, written only when it is non-null and read back as
 * an optional field.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 拉取主播车队列表
 * </pre>
 */
public final class SGetAnchorMotorcadeListReq extends JceStruct {

	/**
	 * <pre>
	 * 预留字段
	 * </pre>
	 */
	public String reserved = "";

	public SGetAnchorMotorcadeListReq() {
	}

	public SGetAnchorMotorcadeListReq(String reserved) {
		this.reserved = reserved;
	}

	public void writeTo(JceOutputStream _os) {
		// Skipping a null string means an empty request can be encoded with no tags at all.
		if (null != reserved) {
			_os.write(reserved, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The optional read lets a stream without tag 0 decode.
		this.reserved = _is.readString(0, false);
	}
}
