/*
 * Struct of three long values, reg_time, login_time and uid, at tags 0, 1 and 2. All three are
 * primitives, so writeTo emits every tag unconditionally and readFrom reads them back in the same
 * order.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserCare;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserCareRemindRegInfo extends JceStruct {
	public long reg_time = 0L;
	public long login_time = 0L;
	public long uid = 0L;

	public SUserCareRemindRegInfo() {
	}

	public SUserCareRemindRegInfo(long reg_time, long login_time, long uid) {
		this.reg_time = reg_time;
		this.login_time = login_time;
		this.uid = uid;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(reg_time, 0);
		_os.write(login_time, 1);
		_os.write(uid, 2);
	}

	public void readFrom(JceInputStream _is) {
		reg_time = _is.read(reg_time, 0, false);
		login_time = _is.read(login_time, 1, false);
		uid = _is.read(uid, 2, false);
	}
}
