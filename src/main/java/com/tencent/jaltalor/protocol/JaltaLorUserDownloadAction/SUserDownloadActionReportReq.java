/*
 * Report request that carries an appid string at tag 0 and an action_type int at tag 1. The string
 * is skipped when null. The int is always written, and on read it falls back to its current value
 * if tag 1 is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserDownloadAction;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserDownloadActionReportReq extends JceStruct {
	public String appid = "";
	public int action_type = 0;
	static int cache_action_type;

	public SUserDownloadActionReportReq() {
	}

	public SUserDownloadActionReportReq(String appid, int action_type) {
		this.appid = appid;
		this.action_type = action_type;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != appid) {
			_os.write(appid, 0);
		}
		_os.write(action_type, 1);
	}

	public void readFrom(JceInputStream _is) {
		appid = _is.readString(0, false);
		action_type = _is.read(action_type, 1, false);
	}
}
