/*
 * JCE request with an appid string at tag 0 and two int fields at tags 1 and 2; the string is
 * omitted when null, while both ints are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetWidgetsDetailReq extends JceStruct {
	
	
	public String appid = "";
	public int widget_type = 0;
	/**
	 * Defaults to -1 rather than 0, so an instance built with the no-arg constructor keeps -1 when
	 * a decoded message lacks tag 2.
	 */
	public int qgc_type = -1;

	public SGetWidgetsDetailReq() {
	}

	public SGetWidgetsDetailReq(String appid, int widget_type, int qgc_type) {
		this.appid = appid;
		this.widget_type = widget_type;
		this.qgc_type = qgc_type;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != appid) {
			_os.write(appid, 0);
		}
		_os.write(widget_type, 1);
		_os.write(qgc_type, 2);
	}

	public void readFrom(JceInputStream _is) {
		this.appid = _is.readString(0, false);
		this.widget_type = _is.read(widget_type, 1, false);
		this.qgc_type = _is.read(qgc_type, 2, false);
	}

}
