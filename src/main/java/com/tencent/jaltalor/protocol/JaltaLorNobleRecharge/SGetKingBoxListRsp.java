/*
 * Reply holding a list of SKingBoxItem entries at JCE tag 0 and the user's wealth value at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取物品列表回包
 */
public final class SGetKingBoxListRsp extends JceStruct {
	/**
	 * Static sample list that read receives in place of a current value; its element gives the
	 * reader the entry type. It is shared by every instance.
	 */
	static ArrayList<SKingBoxItem> cache_item_list;

	static {
		// The sample is built with one element because an empty list would carry no element to
		// take the type from.
		cache_item_list = new ArrayList();
		SKingBoxItem item = new SKingBoxItem();
		cache_item_list.add(item);
	}

	// 物品列表
	public ArrayList<SKingBoxItem> item_list = null;

	// 用户身价值
	public long wealth_value = 0;

	public SGetKingBoxListRsp() {
	}

	/**
	 * Keeps the caller's list object itself rather than a new list.
	 */
	public SGetKingBoxListRsp(ArrayList<SKingBoxItem> item_list, long wealth_value) {
		this.item_list = item_list;
		this.wealth_value = wealth_value;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// A null list is skipped entirely, while wealth_value at tag 1 is always written.
		if (null != this.item_list) {
			jceOutputStream.write(this.item_list, 0);
		}
		jceOutputStream.write(this.wealth_value, 1);
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.item_list = ((ArrayList)jceInputStream.read(cache_item_list, 0, false));
		this.wealth_value = jceInputStream.read(this.wealth_value, 1, false);
	}
}
