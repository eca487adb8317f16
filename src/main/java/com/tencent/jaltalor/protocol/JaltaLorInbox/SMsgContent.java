/*
 * One stored message as sent over JCE: sequence number, sender, receiver, timestamp, type and JSON
 * content at tags 0 through 5. SMsgHistory and SReadMsgRsp decode lists of it through their
 * prototype lists.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMsgContent extends JceStruct {

	public SMsgContent() {
	}

	public SMsgContent(long seq, long from_uid, long to_uid, long msg_ts,
			int type, String content) {
		this.seq = seq;
		this.from_uid = from_uid;
		this.to_uid = to_uid;
		this.msg_ts = msg_ts;
		this.type = type;
		this.content = content;
	}

	/**
	 * 消息序列号
	 */
	public long seq = 0;


	/**
	 * 发送方p账号
	 */
	public long from_uid = 0;


	/**
	 * 接收方p账号
	 */
	public long to_uid = 0;


	/**
	 * 消息时间戳
	 */
	public long msg_ts = 0;


	/**
	 * 消息类型
	 */
	public int type = 0;


	/**
	 * 消息内容(json string)
	 */
	public String content = "";


	public void writeTo(JceOutputStream jos) {
		jos.write(seq, 0);
		jos.write(from_uid, 1);
		jos.write(to_uid, 2);
		jos.write(msg_ts, 3);
		jos.write(type, 4);
		// Content is the only field that can be skipped. The five numeric tags are always written,
		// so a reader sees tags 0 to 4 even for an empty message.
		if (content != null) {
			jos.write(content, 5);
		}
	}

	public void readFrom(JceInputStream jis) {
		this.seq = jis.read(seq, 0, false);
		this.from_uid = jis.read(from_uid, 1, false);
		this.to_uid = jis.read(to_uid, 2, false);
		this.msg_ts = jis.read(msg_ts, 3, false);
		this.type = jis.read(type, 4, false);
		this.content = jis.readString(5, false);
	}
}
