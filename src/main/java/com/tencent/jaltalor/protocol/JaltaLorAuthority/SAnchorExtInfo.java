/*
 * Extension data about an anchor as a JCE struct, under tags 0 to 6 in field order: sign style,
 * type, status, a ban window of effective and expire times with a reason, and a live flag. writeTo
 * always writes the six numeric fields and skips banned_reason when null, and readFrom reads all
 * seven tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SAnchorExtInfo  extends com.qq.taf.jce.JceStruct{
	public int sign_style = 0;
	public int anchor_type = 0;
	public int status = 0;
	public long banned_effective_time = 0;
	public long banned_expire_time = 0;
	public String banned_reason = "";
	public int is_live = 0;

	public SAnchorExtInfo()
	{

	}

	public SAnchorExtInfo(int sign_style, int anchor_type, int status, long banned_effective_time, long banned_expire_time, String banned_reason, int is_live)
	{
		this.sign_style = sign_style;
		this.anchor_type = anchor_type;
		this.status = status;
		this.banned_effective_time = banned_effective_time;
		this.banned_expire_time = banned_expire_time;
		this.banned_reason = banned_reason;
		this.is_live = is_live;
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(sign_style, 0);
		_os.write(anchor_type, 1);
		_os.write(status, 2);
		_os.write(banned_effective_time, 3);
		_os.write(banned_expire_time, 4);
		// With banned_reason null, tag 5 is absent but tags 3, 4 and 6 are still written, so the
		// ban window and live flag arrive without a reason.
		if (null != banned_reason){
			_os.write(banned_reason, 5);
		}
		_os.write(is_live, 6);
	}
	@Override
	public void readFrom(JceInputStream _is) {
		sign_style = _is.read(sign_style, 0, false);
		anchor_type = _is.read(anchor_type, 1, false);
		status = _is.read(status, 2, false);
		banned_effective_time = _is.read(banned_effective_time, 3, false);
		banned_expire_time = _is.read(banned_expire_time, 4, false);
		banned_reason = _is.readString(5, false);
		is_live = _is.read(is_live, 6, false);
	}
}
