/*
 * Holds one string URL in a JCE struct that is written at tag 0 and read back as an optional
 * field.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * banner跳转类型为外部链接对应字段
 * </pre>
 */
public final class SBannerSpreadExtern extends JceStruct {

	/**
	 * <pre>
	 * 外部链接spread_url
	 * </pre>
	 */
	public String spread_url = "";

	public SBannerSpreadExtern() {
	}

	public SBannerSpreadExtern(String spread_url) {
		this.spread_url = spread_url;
	}

	public void writeTo(JceOutputStream _os) {
		// A null URL skips the write, so tag 0 is left out of the stream entirely.
		if (null != spread_url) {
			_os.write(spread_url, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The optional read lets a stream with no tag 0 still decode.
		this.spread_url = _is.readString(0, false);
	}
}
