/*
 * Encodes a user's uid, nick and head under tags 0, 1 and 2, and readFrom reads the same tags in
 * the same order; the party and rank records nest it.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserInfo extends JceStruct {

	public SUserInfo() {
		this.uid = 0L;
		this.nick = "";
		this.head = "";
	}

	public SUserInfo(long uid, String nick, String head) {
		this.uid = uid;
		this.nick = nick;
		this.head = head;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.uid, 0);
		// A null nick or head is skipped rather than written.
		if (null != this.nick) {
			_os.write(this.nick, 1);
		}
		if (null != this.head) {
			_os.write(this.head, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.uid = _is.read(this.uid, 0, false);
		this.nick = _is.readString(1, false);
		this.head = _is.readString(2, false);
	}

	public long uid;
	public String nick;
	public String head;
}
