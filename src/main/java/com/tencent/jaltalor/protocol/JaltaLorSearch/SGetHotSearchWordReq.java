/*
 * Request struct with a single string field written to and read from tag 0; it starts as an empty
 * string, and a null value is not emitted.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 热搜热词
 */
public final class SGetHotSearchWordReq extends JceStruct {
	public String empty;
	public SGetHotSearchWordReq() {
		this.empty = "";
	}
	public SGetHotSearchWordReq(String empty) {
		this.empty = empty;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != this.empty) {
			_os.write(this.empty, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.empty = _is.readString(0, false);
	}
}
