/*
 * Token payload grouping user info, app info and subscription info as nested JCE structs at tags
 * 0, 1 and 2. Each part is written only when non-null, and readFrom uses the static prototypes to
 * know which struct type each tag holds.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWSTokenPayload extends JceStruct {
	static SWSTokenUserInfo cache_user = new SWSTokenUserInfo();
	static SWSTokenAppInfo cache_app = new SWSTokenAppInfo();
	static SWSSubscribeInfo cache_subinfo = new SWSSubscribeInfo();
	// 用户信息
	public SWSTokenUserInfo user = null;
	// 应用信息
	public SWSTokenAppInfo app = null;
	// 订阅信息
	public SWSSubscribeInfo subinfo = null;

	public SWSTokenPayload() {
	}

	public SWSTokenPayload(SWSTokenUserInfo user, SWSTokenAppInfo app, SWSSubscribeInfo subinfo) {
		this.user = user;
		this.app = app;
		this.subinfo = subinfo;
	}
	public void writeTo(JceOutputStream os) {
		if (this.user != null) {
			os.write(this.user, 0);
		}
		if (this.app != null) {
			os.write(this.app, 1);
		}
		if (this.subinfo != null) {
			os.write(this.subinfo, 2);
		}
	}
	/**
	 * Reads in the same tag order that writeTo uses: user, app, then subinfo.
	 */
	public void readFrom(JceInputStream is) {
		this.user = (SWSTokenUserInfo) is.read(cache_user, 0, false);
		this.app = (SWSTokenAppInfo) is.read(cache_app, 1, false);
		this.subinfo = (SWSSubscribeInfo) is.read(cache_subinfo, 2, false);
	}
}
