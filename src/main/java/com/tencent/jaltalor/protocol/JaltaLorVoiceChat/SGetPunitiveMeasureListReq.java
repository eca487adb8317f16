/*
 * Request to fetch the punitive measure list; it carries only the placeholder string empty at tag
 * 0, which is omitted from the stream when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 *	拉取惩罚列表请求
 */
public final class SGetPunitiveMeasureListReq extends JceStruct {

	public String empty = "";

	public SGetPunitiveMeasureListReq() {
	}

	public SGetPunitiveMeasureListReq(String empty) {
		this.empty = empty;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != empty) {
			_os.write(empty, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		empty = _is.readString(0, false);
	}
}
