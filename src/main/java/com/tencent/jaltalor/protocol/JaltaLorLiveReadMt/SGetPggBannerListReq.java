/*
 * Request with one int, tt, at tag 0, which is always written and is read back as required.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 获取拍拍狗广告位列表
 * </pre>
 */
public final class SGetPggBannerListReq extends JceStruct {

	/**
	 * <pre>
	 * 区分直播间/个人中心/娱乐中心
	 * </pre>
	 */
	public int tt = 0;

	public SGetPggBannerListReq() {
	}

	public SGetPggBannerListReq(int tt) {
		this.tt = tt;
	}

	public void writeTo(JceOutputStream _os) {
		// The int is always written, so even the default of 0 appears in the stream.
		_os.write(tt, 0);
	}

	public void readFrom(JceInputStream _is) {
		// Because this read is required, a stream without tag 0 is rejected instead of falling
		// back to 0.
		this.tt = _is.read(tt, 0, true);
	}
}
