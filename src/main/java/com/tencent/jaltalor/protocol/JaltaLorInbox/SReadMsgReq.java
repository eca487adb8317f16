/*
 * Request to page through messages with one account: the other account at JCE tag 0, the sequence
 * number to page from at tag 1 and a direction flag at tag 2. All three are primitives, so writeTo
 * always emits every tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReadMsgReq extends JceStruct {

	public SReadMsgReq() {
	}

	public SReadMsgReq(long to_uid, long last_seq, int reverse) {
		this.to_uid = to_uid;
		this.last_seq = last_seq;
		this.reverse = reverse;
	}

	/**
	 * 对方账号
	 */
	public long to_uid = 0;


	/**
	 * 最早序列号
	 */
	public long last_seq = 0;


	/**
	 * 消息阅读顺序\n            1:逆序\n            0:正序\n 
	 */
	public int reverse = 0;


	public void writeTo(JceOutputStream jos) {
		jos.write(to_uid, 0);
		jos.write(last_seq, 1);
		jos.write(reverse, 2);
	}

	public void readFrom(JceInputStream jis) {
		this.to_uid = jis.read(to_uid, 0, false);
		this.last_seq = jis.read(last_seq, 1, false);
		this.reverse = jis.read(reverse, 2, false);
	}
}
