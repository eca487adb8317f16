/*
 * Carries the access position and endpoint parameters for the keepalive channel, and converts them
 * to and from JCE tagged binary with position at tag 0 and params at tag 1. Either field may be
 * null, and a null field is not written, so the reader sees it as absent.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SEndPointParams;
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SEndPointPosition;

// 保活通道参数
public final class SDCKeepaliveParam extends JceStruct {
	/**
	 * Prototype passed to readFrom so the stream knows which struct type to build for tag 0; the
	 * next field does the same for tag 1.
	 */
	static SEndPointPosition cache_position = new SEndPointPosition();
	static SEndPointParams cache_params = new SEndPointParams();
	// 接入位置信息
	public SEndPointPosition position = null;
	// 终端接入参数
	public SEndPointParams params = null;

	public SDCKeepaliveParam() {
	}

	public SDCKeepaliveParam(SEndPointPosition position, SEndPointParams params) {
		this.position = position;
		this.params = params;
	}
	public void writeTo(JceOutputStream os) {
		if (this.position != null) {
			os.write(this.position, 0);
		}
		if (this.params != null) {
			os.write(this.params, 1);
		}
	}
	public void readFrom(JceInputStream is) {
		this.position = (SEndPointPosition) is.read(cache_position, 0, false);
		this.params = (SEndPointParams) is.read(cache_params, 1, false);
	}
}
