/*
 * Holds one rank configuration entry (a business code, app id, app key, a count and a status),
 * written and read over JCE tags 0 to 4 in field order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPggRankCfg extends JceStruct {

	public String busicode;

	public int appid;

	public String appkey;

	public int num;

	public int status;
	public SPggRankCfg() {
		busicode = "";
		appid = 0;
		appkey = "";
		num = 0;
		status = 0;
	}
	public SPggRankCfg(String busicode, int appid, String appkey, int num, int status) {
		this.busicode = busicode;
		this.appid = appid;
		this.appkey = appkey;
		this.num = num;
		this.status = status;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// busicode and appkey are written only when non-null, so a null one leaves tag 0 or 2 out,
		// while the three ints are always written.
		if (null != busicode) _os.write(busicode, 0);
		_os.write(appid, 1);
		if (null != appkey) _os.write(appkey, 2);
		_os.write(num, 3);
		_os.write(status, 4);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		busicode = _is.readString(0, false);
		appid = _is.read(appid, 1, false);
		appkey = _is.readString(2, false);
		num = _is.read(num, 3, false);
		status = _is.read(status, 4, false);
	}
}
