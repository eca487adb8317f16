/*
 * Request to place an order, serialised as four tagged JCE fields numbered 0 to 3: tt, anchor_id,
 * skill_id and num.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *@brief 下单request
 */

public final class SPlaceOrderReq extends JceStruct {

	public int tt = 0;   /// 业务类型
	public long anchor_id = 0l;   /// 主播ID 主播id
	public int skill_id = 0;     /// 技能id 挑选的技能id
	public int num = 0;   // 接单数量

	public SPlaceOrderReq()
	{
	}

	public SPlaceOrderReq(int tt, long anchor_id, int skill_id, int num)
	{
		this.tt = tt;
		this.anchor_id = anchor_id;
		this.skill_id = skill_id;
		this.num = num;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(tt, 0);
		_os.write(this.anchor_id, 1);
		_os.write(this.skill_id, 2);
		_os.write(this.num, 3);
	}


	public void readFrom(JceInputStream _is)
	{
		// Every field is optional on read and falls back to its current value, so an absent num
		// stays 0 on a new object; no range check is applied to num or skill_id here.
		this.tt = _is.read(this.tt, 0, false);
		this.anchor_id = _is.read(this.anchor_id, 1, false);
		this.skill_id = _is.read(this.skill_id, 2, false);
		this.num = _is.read(this.num, 3, false);

	}
}
