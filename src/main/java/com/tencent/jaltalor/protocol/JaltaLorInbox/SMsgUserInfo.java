/*
 * Basic profile of a user in a session: the account id at JCE tag 0, the nickname at tag 1 and the
 * avatar at tag 2. SMsgSession nests it at its own tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMsgUserInfo extends JceStruct {

	public SMsgUserInfo() {
	}

	public SMsgUserInfo(long uid, String nickname, String faceurl) {
		this.uid = uid;
		this.nickname = nickname;
		this.faceurl = faceurl;
	}

	/**
	 * P 账号
	 */
	public long uid = 0;


	/**
	 * 用户昵称
	 */
	public String nickname = "";


	/**
	 * 头像
	 */
	public String faceurl = "";


	public void writeTo(JceOutputStream jos) {
		jos.write(uid, 0);
		// Each string tag is skipped on its own when null, so a stream may hold the uid with
		// either string missing.
		if (nickname != null) {
			jos.write(nickname, 1);
		}
		if (faceurl != null) {
			jos.write(faceurl, 2);
		}
	}

	public void readFrom(JceInputStream jis) {
		this.uid = jis.read(uid, 0, false);
		this.nickname = jis.readString(1, false);
		this.faceurl = jis.readString(2, false);
	}
}
