/*
 * Response struct with two strings, layer_url at tag 0 and button_str at tag 1. A null field is
 * not written at all, so the reader gets only the tags that were present.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserCare;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMsgInfoRsp extends JceStruct {
	public String layer_url = "";
	public String button_str = "";

	public SGetMsgInfoRsp() {
	}

	public SGetMsgInfoRsp(String layer_url, String button_str) {
		this.layer_url = layer_url;
		this.button_str = button_str;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != layer_url) {
			_os.write(layer_url, 0);
		}
		if (null != button_str) {
			_os.write(button_str, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		layer_url = _is.readString(0, false);
		button_str = _is.readString(1, false);
	}
}
