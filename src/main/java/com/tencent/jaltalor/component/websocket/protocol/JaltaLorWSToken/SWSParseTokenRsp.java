/*
 * Response to a token parse, carrying the decoded SWSToken as a nested JCE struct at tag 0; a null
 * token_data is not written.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 解析token响应
public final class SWSParseTokenRsp extends JceStruct {
	/**
	 * Prototype telling readFrom to build an SWSToken for tag 0.
	 */
	static SWSToken cache_token_data = new SWSToken();
	// token解析数据
	public SWSToken token_data = null;

	public SWSParseTokenRsp() {
	}

	public SWSParseTokenRsp(SWSToken token_data) {
		this.token_data = token_data;
	}
	public void writeTo(JceOutputStream os) {
		if (this.token_data != null) {
			os.write(this.token_data, 0);
		}
	}
	public void readFrom(JceInputStream is) {
		this.token_data = (SWSToken) is.read(cache_token_data, 0, false);
	}
}
