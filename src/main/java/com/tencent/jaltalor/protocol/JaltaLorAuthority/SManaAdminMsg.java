/*
 * Carries an admin command as a JCE struct. uid goes under tag 0, the int cmd under tag 1, and
 * channel_id under tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SManaAdminMsg extends JceStruct {

	public long uid;
	public int cmd;
	public String channel_id;
	static int cache_cmd;

	public SManaAdminMsg() {
		this.uid = 0L;
		this.cmd = 0;
		this.channel_id = "";
	}

	public SManaAdminMsg(long uid, int cmd, String channel_id) {
		this.uid = 0L;
		this.cmd = 0;
		this.channel_id = "";
		this.uid = uid;
		this.cmd = cmd;
		this.channel_id = channel_id;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.uid, 0);
		_os.write(this.cmd, 1);
		if(null != this.channel_id) {
			_os.write(this.channel_id, 2);
		}

	}

	public void readFrom(JceInputStream _is) {
		// Only uid is required. A missing cmd keeps its current value, zero for a fresh instance,
		// and a missing channel_id decodes as null.
		this.uid = _is.read(this.uid, 0, true);
		this.cmd = _is.read(this.cmd, 1, false);
		this.channel_id = _is.readString(2, false);
	}

}
