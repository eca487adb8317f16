/*
 * Reply holding a single string at JCE tag 0, written only when it is non-null and read back as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 运营后台主动下发活动
 */
public final class SPushInteractActivityRsp extends JceStruct {

	//空串
	public String empty = "";

	public SPushInteractActivityRsp() {
	}

	public SPushInteractActivityRsp(String empty) {
		this.empty = empty;
	}

	@Override
	public void writeTo(JceOutputStream jos) {
		// A null value means tag 0 is absent from the encoded output entirely.
		if (null != empty) {
			jos.write(empty, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream jis) {
		this.empty = jis.readString(0, false);
	}

}
