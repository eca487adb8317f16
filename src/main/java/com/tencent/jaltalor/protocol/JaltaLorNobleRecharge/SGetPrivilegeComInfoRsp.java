/*
 * Reply holding one list of SPrivilegeComItem entries at JCE tag 0 and no other fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 查询最新的特权信息回包
 */
public final class SGetPrivilegeComInfoRsp extends JceStruct {
	/**
	 * Static sample list with one element, shared by all instances, that read receives in place of
	 * a current value to learn the entry type.
	 */
	static ArrayList<SPrivilegeComItem> cache_item_list;

	static {
		cache_item_list = new ArrayList();
		SPrivilegeComItem item = new SPrivilegeComItem();
		cache_item_list.add(item);
	}

	// 特权信息
	public ArrayList<SPrivilegeComItem> item_list = null;

	public SGetPrivilegeComInfoRsp() {
	}

	public SGetPrivilegeComInfoRsp(ArrayList<SPrivilegeComItem> item_list) {
		this.item_list = item_list;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// When item_list is null, the encoded reply has no tags at all.
		if (null != this.item_list) {
			jceOutputStream.write(this.item_list, 0);
		}
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.item_list = ((ArrayList)jceInputStream.read(cache_item_list, 0, false));
	}
}
