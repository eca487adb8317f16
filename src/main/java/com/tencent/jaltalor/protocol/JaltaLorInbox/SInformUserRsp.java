/*
 * Response to a user report that carries only a placeholder string at JCE tag 0; writeTo omits the
 * tag when the placeholder is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInformUserRsp extends JceStruct {

	public SInformUserRsp() {
	}

	public SInformUserRsp(String empty) {
		this.empty = empty;
	}

	/**
	 * 占位
	 */
	public String empty = "";


	public void writeTo(JceOutputStream jos) {
		if (empty != null) {
			jos.write(empty, 0);
		}
	}

	public void readFrom(JceInputStream jis) {
		this.empty = jis.readString(0, false);
	}
}
