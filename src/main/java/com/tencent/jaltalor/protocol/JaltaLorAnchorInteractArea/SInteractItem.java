/*
 * Bundles a list of action items, a key string, an event item and an activity item for JCE
 * transfer. Every member is a reference, so writeTo omits whichever one is null. readFrom decodes
 * tags 0 to 3, passing static templates for the list and the nested structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 活动信息
 */
public final class SInteractItem extends JceStruct {

	/**
	 * Three templates cover tags 0, 2 and 3; the list gets one default element below so the reader
	 * knows its element type.
	 */
	static ArrayList<SInteractActionItem> cache_action_items = new ArrayList<SInteractActionItem>();
	static SInteractEventItem cache_event_item = new SInteractEventItem();
	static SInteractActivityItem cache_activity_item = new SInteractActivityItem();

	static {
		cache_action_items.add(new SInteractActionItem());
	}

	//互动信息
	public ArrayList<SInteractActionItem> action_items = null;
	//互动标识
	public String item_key = "";
	//点击事件详细数据
	public SInteractEventItem event_item = null;
	//页面路由
	public SInteractActivityItem activity_item = null;

	public SInteractItem() {
	}

	public SInteractItem(ArrayList<SInteractActionItem> action_items, String item_key, SInteractEventItem event_item, SInteractActivityItem activity_item) {
		this.action_items = action_items;
		this.item_key = item_key;
		this.event_item = event_item;
		this.activity_item = activity_item;
	}

	@Override
	public void writeTo(JceOutputStream jos) {
		if (null != action_items) {
			jos.write(action_items, 0);
		}

		if (null != item_key) {
			jos.write(item_key, 1);
		}

		if (null != event_item) {
			jos.write(event_item, 2);
		}

		if (null != activity_item) {
			jos.write(activity_item, 3);
		}
	}

	@Override
	public void readFrom(JceInputStream jis) {
		this.action_items = (ArrayList<SInteractActionItem>) jis.read(cache_action_items, 0, false);

		this.item_key = jis.readString(1, false);

		// The nested event item is decoded inside tag 2 using SInteractEventItem's own tags 0 to
		// 3.
		this.event_item = (SInteractEventItem) jis.read(cache_event_item, 2, false);

		this.activity_item = (SInteractActivityItem) jis.read(cache_activity_item, 3, false);
	}

}
