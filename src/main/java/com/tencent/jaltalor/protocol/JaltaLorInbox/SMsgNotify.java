/*
 * Notification with a text body at JCE tag 0 and a numeric type at tag 1. writeTo skips the body
 * when it is null but always writes the type; readFrom passes the current notify_type as the
 * default for tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMsgNotify extends JceStruct {

	static int cache_notify_type;

	public SMsgNotify() {
	}

	public SMsgNotify(String content, int notify_type) {
		this.content = content;
		this.notify_type = notify_type;
	}

	/**
	 * 内容
	 */
	public String content = "";


	/**
	 * 通知类型: \n            1:用户被拉入白名单\n            2:用户被拉入黑名单\n 
	 */
	public int notify_type = 0;


	public void writeTo(JceOutputStream jos) {
		if (content != null) {
			jos.write(content, 0);
		}
		jos.write(notify_type, 1);
	}

	public void readFrom(JceInputStream jis) {
		this.content = jis.readString(0, false);
		this.notify_type = jis.read(notify_type, 1, false);
	}
}
