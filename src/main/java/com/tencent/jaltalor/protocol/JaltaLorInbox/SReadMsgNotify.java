/*
 * Notice that messages with another account were read, carrying only that account at JCE tag 0,
 * which is always written because it is a primitive.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReadMsgNotify extends JceStruct {

	public SReadMsgNotify() {
	}

	public SReadMsgNotify(long to_uid) {
		this.to_uid = to_uid;
	}

	/**
	 * 对方账号
	 */
	public long to_uid = 0;


	public void writeTo(JceOutputStream jos) {
		jos.write(to_uid, 0);
	}

	public void readFrom(JceInputStream jis) {
		this.to_uid = jis.read(to_uid, 0, false);
	}
}
