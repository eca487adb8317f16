/*
 * One conversation entry in the inbox: the other user's SMsgUserInfo at JCE tag 0, the unread
 * count at tag 1, the latest message time at tag 2 and the latest content at tag 3. The user info
 * is encoded as a nested struct inside the same stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMsgSession extends JceStruct {

	static SMsgUserInfo cache_user_info;
	static {
		// An empty SMsgUserInfo used as the prototype that tells readFrom what struct type tag 0
		// holds.
		cache_user_info = new SMsgUserInfo();
	}

	public SMsgSession() {
	}

	public SMsgSession(SMsgUserInfo user_info, int unread_num, long latest_ts,
			String content) {
		this.user_info = user_info;
		this.unread_num = unread_num;
		this.latest_ts = latest_ts;
		this.content = content;
	}

	public SMsgUserInfo user_info = null;


	/**
	 * 未读数
	 */
	public int unread_num = 0;


	/**
	 * 最新消息时间戳
	 */
	public long latest_ts = 0;


	/**
	 * 最新消息内容
	 */
	public String content = "";


	public void writeTo(JceOutputStream jos) {
		// user_info starts null, so a session built with the no-arg constructor writes no tag 0.
		if (user_info != null) {
			jos.write(user_info, 0);
		}
		jos.write(unread_num, 1);
		jos.write(latest_ts, 2);
		if (content != null) {
			jos.write(content, 3);
		}
	}

	public void readFrom(JceInputStream jis) {
		this.user_info = (SMsgUserInfo) jis.read(cache_user_info, 0, false);
		this.unread_num = jis.read(unread_num, 1, false);
		this.latest_ts = jis.read(latest_ts, 2, false);
		this.content = jis.readString(3, false);
	}
}
