/*
 * Request that sends a token string to be parsed, encoded as a single JCE field at tag 0; the
 * field is left out entirely when token is null.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 解析token请求
public final class SWSParseTokenReq extends JceStruct {
	// token
	public String token = "";

	public SWSParseTokenReq() {
	}

	public SWSParseTokenReq(String token) {
		this.token = token;
	}
	public void writeTo(JceOutputStream os) {
		if (this.token != null) {
			os.write(this.token, 0);
		}
	}
	public void readFrom(JceInputStream is) {
		this.token = is.readString(0, false);
	}
}
