/*
 * Wraps a list of SMsgContent messages at JCE tag 0. writeTo omits the tag when the list is null,
 * and readFrom decodes it using a static one-element list whose element marks the expected message
 * type.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SMsgHistory extends JceStruct {

	static ArrayList<SMsgContent> cache_msg_list;
	static {
		cache_msg_list = new ArrayList<SMsgContent>();
		SMsgContent content = new SMsgContent();
		cache_msg_list.add(content);
	}

	public SMsgHistory() {
	}

	public SMsgHistory(ArrayList<SMsgContent> msg_list) {
		this.msg_list = msg_list;
	}

	public ArrayList<SMsgContent> msg_list = null;


	public void writeTo(JceOutputStream jos) {
		if (msg_list != null) {
			jos.write(msg_list, 0);
		}
	}

	public void readFrom(JceInputStream jis) {
		this.msg_list = (ArrayList<SMsgContent>) jis.read(cache_msg_list, 0, false);
	}
}
