/*
 * Carries one optional string at JCE tag 0; when it is null, writeTo writes nothing at all.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateTagRsp extends JceStruct {

	public String empty = "";//返回空字段

	public SUpdateTagRsp() {
	}

	public SUpdateTagRsp(String empty) {
		this.empty = empty;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		
		if (null != this.empty) {
			_os.write(this.empty, 0);
		}
		
	}

	@Override
	public void readFrom(JceInputStream _is) {
		
		this.empty = _is.readString(0, false);
	}
}
