/*
 * Token header with a structure version, default 1, and a timestamp cts, both always written as
 * JCE tags 0 and 1; reading keeps the current value when a tag is missing.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWSTokenHead extends JceStruct {
	// Token结构版本，默认为1
	public int ver = 1;
	// 时间戳
	public long cts = 0;

	public SWSTokenHead() {
	}

	public SWSTokenHead(int ver, long cts) {
		this.ver = ver;
		this.cts = cts;
	}
	public void writeTo(JceOutputStream os) {
		os.write(this.ver, 0);
		os.write(this.cts, 1);
	}
	public void readFrom(JceInputStream is) {
		this.ver = is.read(this.ver, 0, false);
		this.cts = is.read(this.cts, 1, false);
	}
}
