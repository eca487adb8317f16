/*
 * Request to cancel the order identified by billno, the only JCE field, at tag 0; a null billno
 * means nothing is written.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *@brief 取消订单request
 */

public final class SUserCancelOrderReq extends JceStruct {

	public String billno = "";  // 订单号

	public SUserCancelOrderReq()
	{
	}

	public SUserCancelOrderReq(String billno)
	{
		this.billno = billno;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != billno) {
			_os.write(billno, 0);
		}
	}


	public void readFrom(JceInputStream _is)
	{
		this.billno = _is.readString(0, false);
	}
}
