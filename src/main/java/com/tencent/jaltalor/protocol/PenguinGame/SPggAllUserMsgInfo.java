/*
 * Wraps a list of SPggAllUserMsgItem under JCE tag 0 and writes it only when non-null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPggAllUserMsgInfo extends JceStruct {

	/**
	 * One-element prototype list whose sole item tells the JCE reader which element type to
	 * decode. It is shared by all instances and built once in the static block.
	 */
	static ArrayList<SPggAllUserMsgItem> cache_all_user_msgs = new ArrayList<SPggAllUserMsgItem>();
	static {
		SPggAllUserMsgItem item = new SPggAllUserMsgItem();
		cache_all_user_msgs.add(item);
	}

	public ArrayList<SPggAllUserMsgItem> all_user_msgs = null;
	public SPggAllUserMsgInfo() {
		all_user_msgs = null;
	}
	public SPggAllUserMsgInfo(ArrayList<SPggAllUserMsgItem> all_user_msgs) {
		this.all_user_msgs = all_user_msgs;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != all_user_msgs) _os.write(all_user_msgs, 0);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// The prototype list goes in as the type template and the decoded list comes back as
		// Object, hence the cast.
		all_user_msgs = (ArrayList<SPggAllUserMsgItem>) _is.read(cache_all_user_msgs, 0, false);
	}
}
