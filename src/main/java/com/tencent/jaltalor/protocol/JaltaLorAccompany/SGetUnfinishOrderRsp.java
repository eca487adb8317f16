/*
 * Carries one unfinished order as a JCE struct: writeTo emits each field under a fixed numeric tag
 * from 1 to 14, and readFrom reads the same tags back into the same fields. Tag 0 is unused here,
 * so a peer's definition of this struct must also start at tag 1. String fields and the nested
 * refund struct are left out of the stream when null. Every read is optional, so a sender may omit
 * any field.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillRefund;

/**
 *获取未完成的订单
 */
public final class SGetUnfinishOrderRsp extends JceStruct {

	public long uid = 0l;
	public long anchor_id = 0l;
	public String bill_no = "";			// 订单号
	public long order_ts = 0l;	        //预定时间
	public int order_status = 0;           //订单状态
	public String order_title = "";			// 订单标题
	public int total_price = 0;		// 订单总价
	public int skill_id = 0;			//客户挑选的接单技能id
	public String unit_name = "";
	public int num = 0;   // 接单数量
	public String skill_icon ="";  	// 技能图片
	public long confirm_time = 0l;  // 确认超时结束时间
    public int latest_confirm_time = 0;
	/**
	 * Stays null unless the constructor or tag 14 supplies it, and writeTo skips it while null.
	 */
	public AccompanySkillRefund refund_policy = null;

	public SGetUnfinishOrderRsp()
	{
	}

	public SGetUnfinishOrderRsp(long uid, long anchor_id, String bill_no, long order_ts,
			int order_status, String order_title, int total_price, int skill_id,
			String unit_name, int num, String skill_icon, long confirm_time, int latest_confirm_time,
			AccompanySkillRefund refund_policy)
	{
		this.uid = uid;
		this.anchor_id = anchor_id;
		this.bill_no = bill_no;
		this.order_ts = order_ts;
		this.order_status = order_status;
		this.order_title = order_title;
		this.total_price = total_price;
		this.skill_id = skill_id;
		this.unit_name = unit_name;
		this.num = num;
		this.skill_icon = skill_icon;
		this.confirm_time = confirm_time;
		this.latest_confirm_time = latest_confirm_time;
		this.refund_policy = refund_policy;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// These tag numbers must match the ones readFrom uses for each field; swapping two would
		// deliver one field's value into another on the receiving side.
		_os.write(this.uid, 1);
		_os.write(this.anchor_id, 2);
		if (null != bill_no) {
			_os.write(bill_no, 3);
		}
		_os.write(this.order_ts, 4);
		_os.write(this.order_status, 5);
		if (null != order_title) {
			_os.write(order_title, 6);
		}
		_os.write(total_price, 7);
		_os.write(skill_id, 8);
		if (null != unit_name){
			_os.write(unit_name, 9);
		}
		_os.write(num, 10);
		if(null != skill_icon){
			_os.write(skill_icon, 11);
		}
		_os.write(confirm_time, 12);
		_os.write(latest_confirm_time,13);
		if (null != refund_policy) {
			_os.write(refund_policy, 14);
		}
	}

	/**
	 * Prototype handed to the reader for tag 14 so it knows which struct type to decode; it is
	 * static and shared by every instance.
	 */
	static AccompanySkillRefund cache_refund_policy = new AccompanySkillRefund();


	public void readFrom(JceInputStream _is)
	{
		// Each primitive read passes the field's current value as the fallback, so an absent tag
		// leaves the field unchanged; for example, uid stays 0 on a freshly built object.
		this.uid = _is.read(this.uid, 1, false);
		this.anchor_id = _is.read(this.anchor_id, 2, false);
		this.bill_no = _is.readString(3, false);
		this.order_ts = _is.read(this.order_ts, 4, false);
		this.order_status = _is.read(this.order_status, 5, false);
		this.order_title = _is.readString(6, false);
		this.total_price = _is.read(this.total_price, 7, false);
		this.skill_id = _is.read(this.skill_id, 8, false);
		this.unit_name = _is.readString(9, false);
		this.num = _is.read(this.num, 10, false);
		this.skill_icon = _is.readString(11, false);
		this.confirm_time = _is.read(this.confirm_time, 12, false);
		this.latest_confirm_time = _is.read(this.latest_confirm_time,13,false);
		this.refund_policy = (AccompanySkillRefund)_is.read(cache_refund_policy, 14, false);
	}
}
