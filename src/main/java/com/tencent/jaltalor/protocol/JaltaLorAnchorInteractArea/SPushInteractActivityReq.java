/*
 * Describes a pushed activity: an event type code, lists of user ids and page names, a list of
 * interact items and an anchor id, under JCE tags 0 to 4. writeTo always emits event_type and
 * anchor_id but omits any null list. readFrom decodes each list through a one-element template
 * list that fixes its element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 运营后台主动下发活动
 */
public final class SPushInteractActivityReq extends JceStruct {

	/**
	 * Each cache list gets one element in the static blocks below: 0L, a String and a default
	 * SInteractItem respectively, so the reader can tell each list's element type.
	 */
	static ArrayList<Long> cache_uids = new ArrayList<Long>();
	static ArrayList<String> cache_pages = new ArrayList<String>();
	static ArrayList<SInteractItem> cache_interact_items = new ArrayList<SInteractItem>();

	static {
		cache_uids.add(0L);
	}

	static {
		cache_pages.add("");
	}

	static {
		cache_interact_items.add(new SInteractItem());
	}

	//1亮点，2按钮
	public int event_type = 0;
	//uid列表，互斥
	public ArrayList<Long> uids = null;
	//页面列表
	public ArrayList<String> pages = null;
	//区域列表
	public ArrayList<SInteractItem> interact_items = null;
	//主播id
	public long anchor_id = 0L;

	public SPushInteractActivityReq() {
	}

	public SPushInteractActivityReq(int event_type, ArrayList<Long> uids, ArrayList<String> pages, ArrayList<SInteractItem> interact_items, long anchor_id) {
		this.event_type = event_type;
		this.uids = uids;
		this.pages = pages;
		this.interact_items = interact_items;
		this.anchor_id = anchor_id;
	}

	@Override
	public void writeTo(JceOutputStream jos) {
		// event_type and anchor_id are primitives, so tags 0 and 4 are present in every encoded
		// push, even when their values are 0.
		jos.write(event_type, 0);

		if (null != uids) {
			jos.write(uids, 1);
		}

		if (null != pages) {
			jos.write(pages, 2);
		}

		if (null != interact_items) {
			jos.write(interact_items, 3);
		}

		jos.write(anchor_id, 4);
	}

	@Override
	public void readFrom(JceInputStream jis) {
		// All three list reads are optional, so a push carrying only event_type and anchor_id
		// still decodes.
		this.event_type = jis.read(event_type, 0, false);

		this.uids = (ArrayList<Long>) jis.read(cache_uids, 1, false);

		this.pages = (ArrayList<String>) jis.read(cache_pages, 2, false);

		this.interact_items = (ArrayList<SInteractItem>) jis.read(cache_interact_items, 3, false);

		this.anchor_id = jis.read(anchor_id, 4, false);
	}

}
