/*
 * Request struct with one string field under tag 0, initialized to an empty string; writeTo skips
 * it when null, and readFrom always assigns it from the stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 搜索接口,获取相关推荐
 */
public final class SGetRelateRecommentReq extends JceStruct {
	public String empty;
	public SGetRelateRecommentReq() {
		this.empty = "";
	}
	public SGetRelateRecommentReq(String empty) {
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
