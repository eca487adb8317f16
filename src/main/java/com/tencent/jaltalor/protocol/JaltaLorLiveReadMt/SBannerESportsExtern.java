/*
 * Carries one string id as a JCE struct that is written at tag 0 and read back as an optional
 * field.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * banner跳转类型为赛事信息对应字段
 * </pre>
 */
public final class SBannerESportsExtern extends JceStruct {

	/**
	 * <pre>
	 * 赛事id
	 * </pre>
	 */
	public String esports_id = "";

	public SBannerESportsExtern() {
	}

	public SBannerESportsExtern(String esports_id) {
		this.esports_id = esports_id;
	}

	public void writeTo(JceOutputStream _os) {
		// A null id is skipped, so tag 0 is left out of the stream instead of being written as an
		// empty value.
		if (null != esports_id) {
			_os.write(esports_id, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		// Because the read is optional, a stream written from a null id still decodes.
		this.esports_id = _is.readString(0, false);
	}
}
