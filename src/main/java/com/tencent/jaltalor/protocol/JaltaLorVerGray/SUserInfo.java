/*
 * Wraps a single user account string under JCE tag 0. writeTo omits it when null, and readFrom
 * reads tag 0 as an optional field.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserInfo extends JceStruct {

	public SUserInfo() {
	}

	public SUserInfo(String uid) {
		this.uid = uid;
	}

	/**
	 * 用户账号
	 */
	public String uid = "";

	public void writeTo(JceOutputStream _os) {
		if (null != uid) {
			_os.write(uid, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.uid = _is.readString(0, false);
	}
}
