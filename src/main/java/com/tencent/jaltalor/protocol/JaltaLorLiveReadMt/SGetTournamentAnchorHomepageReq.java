/*
 * Request struct with a single int at tag 0, which is always written and is read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 获取赛事主播的主页地址的服务。。
 * </pre>
 */
public final class SGetTournamentAnchorHomepageReq extends JceStruct {

	/**
	 * <pre>
	 * 无用参数。。
	 * </pre>
	 */
	public int empty = 0;

	public SGetTournamentAnchorHomepageReq() {
	}

	public SGetTournamentAnchorHomepageReq(int empty) {
		this.empty = empty;
	}

	public void writeTo(JceOutputStream _os) {
		// The int is always written, so tag 0 is present even at its default of 0.
		_os.write(empty, 0);
	}

	public void readFrom(JceInputStream _is) {
		// The optional read keeps the current value, 0 by default, when tag 0 is absent.
		this.empty = _is.read(empty, 0, false);
	}
}
