/*
 * Serializes two strings as a JCE struct, with anchor_id at tag 0 and pid at tag 1, and reads both
 * back as optional fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * banner跳转类型为直播对应字段
 * </pre>
 */
public final class SBannerLiveExtern extends JceStruct {

	/**
	 * <pre>
	 * 直播banner主播ID
	 * </pre>
	 */
	public String anchor_id = "";
	/**
	 * <pre>
	 * 直播banner公用字段(预留字段，例如渠道等)
	 * </pre>
	 */
	public String pid = "";

	public SBannerLiveExtern() {
	}

	public SBannerLiveExtern(String anchor_id, String pid) {
		this.anchor_id = anchor_id;
		this.pid = pid;
	}

	public void writeTo(JceOutputStream _os) {
		// Each null field is skipped on its own, so either tag can be missing from the stream.
		if (null != anchor_id) {
			_os.write(anchor_id, 0);
		}
		if (null != pid) {
			_os.write(pid, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		// Both reads are optional so that they accept streams where writeTo left out a null field.
		this.anchor_id = _is.readString(0, false);
		this.pid = _is.readString(1, false);
	}
}
