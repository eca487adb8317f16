/*
 * Request to send one message between two accounts, encoded over JCE with the sender at tag 0, the
 * receiver at tag 1, the type at tag 2 and JSON content at tag 3. readFrom must use the same tags
 * as writeTo for a peer to decode it.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInnerSendMsgReq extends JceStruct {

	public SInnerSendMsgReq() {
	}

	public SInnerSendMsgReq(long from_uid, long to_uid, int type,
			String content) {
		this.from_uid = from_uid;
		this.to_uid = to_uid;
		this.type = type;
		this.content = content;
	}

	/**
	 * 发送方p账号
	 */
	public long from_uid = 0;


	/**
	 * 接收方p账号
	 */
	public long to_uid = 0;


	/**
	 * 消息类型
	 */
	public int type = 0;


	/**
	 * 消息内容(json string)
	 */
	public String content = "";


	public void writeTo(JceOutputStream jos) {
		jos.write(from_uid, 0);
		jos.write(to_uid, 1);
		jos.write(type, 2);
		// Only content can be null here; when it is, tag 3 is simply not written.
		if (content != null) {
			jos.write(content, 3);
		}
	}

	public void readFrom(JceInputStream jis) {
		this.from_uid = jis.read(from_uid, 0, false);
		this.to_uid = jis.read(to_uid, 1, false);
		this.type = jis.read(type, 2, false);
		this.content = jis.readString(3, false);
	}
}
