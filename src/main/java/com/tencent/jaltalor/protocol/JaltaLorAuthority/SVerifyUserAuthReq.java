/*
 * Carries a user id, channel_id, current_pid, an auth_id and a flag as a JCE request struct under
 * tags 0 to 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVerifyUserAuthReq extends JceStruct {

	public long uid;
	public String channel_id;
	public String current_pid;
	public int auth_id;
	public int flag;
	static int cache_flag;

	public SVerifyUserAuthReq() {
		this.uid = 0L;
		this.channel_id = "";
		this.current_pid = "";
		this.auth_id = 0;
		this.flag = 0;
	}

	public SVerifyUserAuthReq(long uid, String channel_id, String current_pid, int auth_id, int flag) {
		this.uid = 0L;
		this.channel_id = "";
		this.current_pid = "";
		this.auth_id = 0;
		this.flag = 0;
		this.uid = uid;
		this.channel_id = channel_id;
		this.current_pid = current_pid;
		this.auth_id = auth_id;
		this.flag = flag;
	}

	/**
	 * No field is null-guarded here and readFrom requires tags 0 to 3, so channel_id and
	 * current_pid must be set before encoding.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uid, 0);
		_os.write(this.channel_id, 1);
		_os.write(this.current_pid, 2);
		_os.write(this.auth_id, 3);
		_os.write(this.flag, 4);
	}

	public void readFrom(JceInputStream _is) {
		this.uid = _is.read(this.uid, 0, true);
		this.channel_id = _is.readString(1, true);
		this.current_pid = _is.readString(2, true);
		this.auth_id = _is.read(this.auth_id, 3, true);
		// Only flag may be absent. It then keeps its current value, which is zero for a fresh
		// instance.
		this.flag = _is.read(this.flag, 4, false);
	}

}
