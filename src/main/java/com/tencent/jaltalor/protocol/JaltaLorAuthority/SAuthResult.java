/*
 * Holds the result of an authority check as a JCE struct of sixteen fields. The shown code uses it
 * as the payload of SManaUserAuthMsg and SVerifySpeakAuthRsp and as the map values of
 * SVerifyUserAuthRsp. writeTo emits each field under its own tag from 0 to 15 in ascending order,
 * and readFrom reads the same tags back in that order. A new field therefore needs a fresh, higher
 * tag in both methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAuthResult extends JceStruct {

	public int ret;
	public String str_create_uid;
	public int duration;
	public long create_time;
	public String role_name;
	public String forbid_reason;
	public String user_role;
	public int user_role_id;
	public int speak_interval;
	public int remain_time;
	public int flag;
	public int auth_id;
	public int auth_level;
	public String channel_id;
	public String current_pid;
	public int forbid_ret;
	static int cache_ret;
	static int cache_flag;
	static int cache_forbid_ret;

	/**
	 * Strings start empty and numbers start at zero, so a fresh instance encodes every tag. Only
	 * string fields later set to null are dropped by writeTo.
	 */
	public SAuthResult() {
		this.ret = 0;
		this.str_create_uid = "";
		this.duration = 0;
		this.create_time = 0L;
		this.role_name = "";
		this.forbid_reason = "";
		this.user_role = "";
		this.user_role_id = 0;
		this.speak_interval = 0;
		this.remain_time = 0;
		this.flag = 0;
		this.auth_id = 0;
		this.auth_level = 0;
		this.channel_id = "";
		this.current_pid = "";
		this.forbid_ret = 0;
	}

	/**
	 * Stores the arguments as given, nulls included. A null string passed here is then omitted
	 * from the encoded form and decodes as null on the other side.
	 */
	public SAuthResult(int ret, String str_create_uid, int duration, long create_time, String role_name, String forbid_reason, String user_role, int user_role_id, int speak_interval, int remain_time, int flag, int auth_id, int auth_level, String channel_id, String current_pid, int forbid_ret) {
		this.ret = 0;
		this.str_create_uid = "";
		this.duration = 0;
		this.create_time = 0L;
		this.role_name = "";
		this.forbid_reason = "";
		this.user_role = "";
		this.user_role_id = 0;
		this.speak_interval = 0;
		this.remain_time = 0;
		this.flag = 0;
		this.auth_id = 0;
		this.auth_level = 0;
		this.channel_id = "";
		this.current_pid = "";
		this.forbid_ret = 0;
		this.ret = ret;
		this.str_create_uid = str_create_uid;
		this.duration = duration;
		this.create_time = create_time;
		this.role_name = role_name;
		this.forbid_reason = forbid_reason;
		this.user_role = user_role;
		this.user_role_id = user_role_id;
		this.speak_interval = speak_interval;
		this.remain_time = remain_time;
		this.flag = flag;
		this.auth_id = auth_id;
		this.auth_level = auth_level;
		this.channel_id = channel_id;
		this.current_pid = current_pid;
		this.forbid_ret = forbid_ret;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.ret, 0);
		// Each string tag is guarded, so a null string is skipped entirely. Numeric tags are
		// always written, zero included.
		if(null != this.str_create_uid) {
			_os.write(this.str_create_uid, 1);
		}

		_os.write(this.duration, 2);
		_os.write(this.create_time, 3);
		if(null != this.role_name) {
			_os.write(this.role_name, 4);
		}

		if(null != this.forbid_reason) {
			_os.write(this.forbid_reason, 5);
		}

		if(null != this.user_role) {
			_os.write(this.user_role, 6);
		}

		_os.write(this.user_role_id, 7);
		_os.write(this.speak_interval, 8);
		_os.write(this.remain_time, 9);
		_os.write(this.flag, 10);
		_os.write(this.auth_id, 11);
		_os.write(this.auth_level, 12);
		if(null != this.channel_id) {
			_os.write(this.channel_id, 13);
		}

		if(null != this.current_pid) {
			_os.write(this.current_pid, 14);
		}

		_os.write(this.forbid_ret, 15);
	}

	/**
	 * Reads go in ascending tag order, matching writeTo, because the stream is scanned forward.
	 * Only tag 0 is required, so a message that carries just ret still decodes.
	 */
	public void readFrom(JceInputStream _is) {
		this.ret = _is.read(this.ret, 0, true);
		// readString yields null for a missing optional string tag. Numeric reads instead fall
		// back to the current field value, so decoding into a reused object keeps old numbers
		// where tags are missing.
		this.str_create_uid = _is.readString(1, false);
		this.duration = _is.read(this.duration, 2, false);
		this.create_time = _is.read(this.create_time, 3, false);
		this.role_name = _is.readString(4, false);
		this.forbid_reason = _is.readString(5, false);
		this.user_role = _is.readString(6, false);
		this.user_role_id = _is.read(this.user_role_id, 7, false);
		this.speak_interval = _is.read(this.speak_interval, 8, false);
		this.remain_time = _is.read(this.remain_time, 9, false);
		this.flag = _is.read(this.flag, 10, false);
		this.auth_id = _is.read(this.auth_id, 11, false);
		this.auth_level = _is.read(this.auth_level, 12, false);
		this.channel_id = _is.readString(13, false);
		this.current_pid = _is.readString(14, false);
		this.forbid_ret = _is.read(this.forbid_ret, 15, false);
	}

}
