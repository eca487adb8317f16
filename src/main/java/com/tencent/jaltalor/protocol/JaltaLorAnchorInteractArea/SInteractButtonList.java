/*
 * Holds a list of buttons together with the anchor id for JCE transfer. The list sits at tag 0 and
 * is omitted when null, while anchor_id is always written at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 按钮
 */
public final class SInteractButtonList extends JceStruct {

	/**
	 * The single default button in this cache only tells the reader the element type for tag 0.
	 */
	static ArrayList<SInteractButtonItem> cache_list = new ArrayList<SInteractButtonItem>();

	static {
		cache_list.add(new SInteractButtonItem());
	}

	//列表信息
	public ArrayList<SInteractButtonItem> list = null;
	//主播id
	public long anchor_id = 0L;

	public SInteractButtonList() {
	}

	public SInteractButtonList(ArrayList<SInteractButtonItem> list, long anchor_id) {
		this.list = list;
		this.anchor_id = anchor_id;
	}

	@Override
	public void writeTo(JceOutputStream jos) {
		if (null != list) {
			jos.write(list, 0);
		}

		jos.write(anchor_id, 1);
	}

	@Override
	public void readFrom(JceInputStream jis) {
		this.list = (ArrayList<SInteractButtonItem>) jis.read(cache_list, 0, false);

		this.anchor_id = jis.read(anchor_id, 1, false);
	}

}
