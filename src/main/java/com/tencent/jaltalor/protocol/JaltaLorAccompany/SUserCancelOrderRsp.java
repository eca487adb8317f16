/*
 * Response to a cancel request, with balance at JCE tag 0 and status at tag 1, both read back as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *@brief 取消订单rsp
 */

public final class SUserCancelOrderRsp extends JceStruct {

	/**
	 * Defaults to -1, which a new object keeps when the stream has no tag 0.
	 */
	public long balance = -1l;    // 余额
	public int status = 0;      // 退款返回的值

	public SUserCancelOrderRsp()
	{
	}

	public SUserCancelOrderRsp(long balance, int status)
	{
		this.balance = balance;
		this.status = status;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.balance, 0);
		_os.write(this.status, 1);
	}


	public void readFrom(JceInputStream _is)
	{
		this.balance = _is.read(this.balance, 0, false);
		this.status = _is.read(this.status, 1, false);
	}
}
