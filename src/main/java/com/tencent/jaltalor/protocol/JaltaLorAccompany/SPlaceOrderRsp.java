/*
 * Response to placing an order, carrying balance, billno and ret under JCE tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *@brief 下单response
 */
public final class SPlaceOrderRsp extends JceStruct {

	/**
	 * Starts at -1 rather than 0, so a reader that receives no tag 0 keeps -1, and a missing
	 * balance stays distinct from a zero one.
	 */
	public long balance = -1l;	 /// 余额
	public String billno = "";	  /// 订单号
	public int ret = 0;    /// 返回状态码
	public SPlaceOrderRsp()
	{
	}

	public SPlaceOrderRsp(long balance, String billno, int ret)
	{
		this.balance = balance;
		this.billno = billno;
		this.ret = ret;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.balance, 0);
		if (null != this.billno) {
			_os.write(this.billno, 1);
		}
		_os.write(this.ret, 2);
	}


	public void readFrom(JceInputStream _is)
	{
		this.balance = _is.read(this.balance, 0, false);
		this.billno = _is.readString(1, false);
		this.ret = _is.read(this.ret, 2, false);
	}
}
