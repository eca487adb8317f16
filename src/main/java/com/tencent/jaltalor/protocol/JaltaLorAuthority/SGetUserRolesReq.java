/*
 * Asks for a user's roles as a JCE struct. str_uid goes under tag 0, str_channel_id under tag 1,
 * and the ints flag and client_type under tags 2 and 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserRolesReq extends JceStruct {

	public String str_uid;
	public String str_channel_id;
	public int flag;
	public int client_type;
	static int cache_flag;

	public SGetUserRolesReq() {
		this.str_uid = "";
		this.str_channel_id = "";
		this.flag = 0;
		this.client_type = 0;
	}

	public SGetUserRolesReq(String str_uid, String str_channel_id, int flag, int client_type) {
		this.str_uid = "";
		this.str_channel_id = "";
		this.flag = 0;
		this.client_type = 0;
		this.str_uid = str_uid;
		this.str_channel_id = str_channel_id;
		this.flag = flag;
		this.client_type = client_type;
	}

	public void writeTo(JceOutputStream _os) {
		// Tag 0 is required on read, so every request must carry str_uid. Only str_channel_id
		// among the strings is skipped when null.
		_os.write(this.str_uid, 0);
		if(null != this.str_channel_id) {
			_os.write(this.str_channel_id, 1);
		}

		_os.write(this.flag, 2);
		_os.write(this.client_type, 3);
	}

	public void readFrom(JceInputStream _is) {
		// A message without tag 0 fails to decode. The other three tags are optional, and a
		// missing str_channel_id becomes null.
		this.str_uid = _is.readString(0, true);
		this.str_channel_id = _is.readString(1, false);
		this.flag = _is.read(this.flag, 2, false);
		this.client_type = _is.read(this.client_type, 3, false);
	}

}
