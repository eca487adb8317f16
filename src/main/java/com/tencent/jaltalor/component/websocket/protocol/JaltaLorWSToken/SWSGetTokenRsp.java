/*
 * Response carrying the channel token plus two flags that choose whether barrage and keepalive
 * traffic use websocket mode, at JCE tags 0, 1 and 2. The token is written only when non-null.
 * Both flags default to true and are always written.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 获取通道token 响应
public final class SWSGetTokenRsp extends JceStruct {
	// token
	public String token = "";
	// 弹幕是否使用ws方式
	public boolean barrage_ws_mode = true;
	// 保活是否使用ws方式
	public boolean dc_keepalive_ws_mode = true;

	public SWSGetTokenRsp() {
	}

	public SWSGetTokenRsp(String token, boolean barrage_ws_mode, boolean dc_keepalive_ws_mode) {
		this.token = token;
		this.barrage_ws_mode = barrage_ws_mode;
		this.dc_keepalive_ws_mode = dc_keepalive_ws_mode;
	}
	public void writeTo(JceOutputStream os) {
		if (this.token != null) {
			os.write(this.token, 0);
		}
		os.write(this.barrage_ws_mode, 1);
		os.write(this.dc_keepalive_ws_mode, 2);
	}
	public void readFrom(JceInputStream is) {
		this.token = is.readString(0, false);
		this.barrage_ws_mode = is.read(this.barrage_ws_mode, 1, false);
		this.dc_keepalive_ws_mode = is.read(this.dc_keepalive_ws_mode, 2, false);
	}
}
