/*
 * Describes an order attached to a message, encoded over JCE with nine tags from 0 to 8: order
 * type, user, anchor, bill number, order time, status, title, price and an ext string map. writeTo
 * skips the three reference fields when they are null, and readFrom decodes the map against a
 * static prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SMsgContentOrder extends JceStruct {

	static Map<String, String> cache_ext;
	static {
		// The single empty-string entry is a type prototype that gives the reader the key and
		// value types for tag 8.
		cache_ext = new HashMap<String, String>();
		cache_ext.put("", "");
	}

	public SMsgContentOrder() {
	}

	public SMsgContentOrder(int order_type, long uid, long anchor_id,
			String bill_no, long order_ts, int order_status, String order_title,
			int total_price, Map<String, String> ext) {
		this.order_type = order_type;
		this.uid = uid;
		this.anchor_id = anchor_id;
		this.bill_no = bill_no;
		this.order_ts = order_ts;
		this.order_status = order_status;
		this.order_title = order_title;
		this.total_price = total_price;
		this.ext = ext;
	}

	/**
	 * 订单类型
	 */
	public int order_type = 0;


	/**
	 * 订单用户iduserid
	 */
	public long uid = 0;


	/**
	 * 主播id
	 */
	public long anchor_id = 0;


	/**
	 * 订单号
	 */
	public String bill_no = "";


	/**
	 * 下单时间
	 */
	public long order_ts = 0;


	/**
	 * 订单状态
	 */
	public int order_status = 0;


	/**
	 * 票类型
	 */
	public String order_title = "";


	/**
	 * 订单金额
	 */
	public int total_price = 0;


	/**
	 * Extra order attributes as string pairs. The field is null by default, so an order built with
	 * the no-arg constructor writes no tag 8.
	 */
	public Map<String, String> ext = null;


	public void writeTo(JceOutputStream jos) {
		jos.write(order_type, 0);
		jos.write(uid, 1);
		jos.write(anchor_id, 2);
		if (bill_no != null) {
			jos.write(bill_no, 3);
		}
		jos.write(order_ts, 4);
		jos.write(order_status, 5);
		if (order_title != null) {
			jos.write(order_title, 6);
		}
		jos.write(total_price, 7);
		if (ext != null) {
			jos.write(ext, 8);
		}
	}

	public void readFrom(JceInputStream jis) {
		this.order_type = jis.read(order_type, 0, false);
		this.uid = jis.read(uid, 1, false);
		this.anchor_id = jis.read(anchor_id, 2, false);
		this.bill_no = jis.readString(3, false);
		this.order_ts = jis.read(order_ts, 4, false);
		this.order_status = jis.read(order_status, 5, false);
		this.order_title = jis.readString(6, false);
		this.total_price = jis.read(total_price, 7, false);
		// cache_ext is passed only to give the reader the expected map type; the result is cast
		// back to the field's type.
		this.ext = (Map<String, String>) jis.read(cache_ext, 8, false);
	}
}
