/*
 * Request struct with one string field, kept under tag 0 in both writeTo and readFrom and
 * defaulting to an empty string; a null value is not written.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 热搜热词
 */
public final class SGetHotSearchReq extends JceStruct {
	public String empty;
	public SGetHotSearchReq() {
		this.empty = "";
	}
	public SGetHotSearchReq(String empty) {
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
