/*
 * Request struct with a single string at tag 0, which writeTo skips when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 获取抽奖主播标签列表
 * </pre>
 */
public final class SGetLotteryAnchorListReq extends JceStruct {

	/**
	 * <pre>
	 * 获取参数
	 * </pre>
	 */
	public String empty = "";

	public SGetLotteryAnchorListReq() {
	}

	public SGetLotteryAnchorListReq(String empty) {
		this.empty = empty;
	}

	public void writeTo(JceOutputStream _os) {
		// A null value means tag 0 is not written.
		if (null != empty) {
			_os.write(empty, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The optional read lets a stream without tag 0 still decode.
		this.empty = _is.readString(0, false);
	}
}
