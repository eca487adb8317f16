/*
 * One page of messages read from a conversation: the SMsgContent list at JCE tag 0 and an end flag
 * at tag 1, both read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SReadMsgRsp extends JceStruct {

	static ArrayList<SMsgContent> cache_msg_list;
	static {
		// The lone empty SMsgContent serves only as the element prototype passed to the reader for
		// tag 0.
		cache_msg_list = new ArrayList<SMsgContent>();
		SMsgContent content = new SMsgContent();
		cache_msg_list.add(content);
	}

	public SReadMsgRsp() {
	}

	public SReadMsgRsp(ArrayList<SMsgContent> msg_list, int is_end) {
		this.msg_list = msg_list;
		this.is_end = is_end;
	}

	public ArrayList<SMsgContent> msg_list = null;


	/**
	 * 是否结束
	 */
	public int is_end = 0;


	public void writeTo(JceOutputStream jos) {
		// A null list leaves tag 0 out, while is_end at tag 1 is always written.
		if (msg_list != null) {
			jos.write(msg_list, 0);
		}
		jos.write(is_end, 1);
	}

	public void readFrom(JceInputStream jis) {
		this.msg_list = (ArrayList<SMsgContent>) jis.read(cache_msg_list, 0, false);
		this.is_end = jis.read(is_end, 1, false);
	}
}
