/*
 * Notification carrying the list of linked anchors (tag 0) and an update timestamp (tag 1).
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 连麦主播列表通知
 */
public final class SMultiPKAnchorListNotifyInfo extends JceStruct {
	static ArrayList<SMultiPKAnchorItem> cache_anchor_list = new ArrayList<SMultiPKAnchorItem>();
	/**
	 * The one default SMultiPKAnchorItem tells the decoder what element type the list holds. It is
	 * shared by every instance.
	 */
	static 
	{
		SMultiPKAnchorItem item = new SMultiPKAnchorItem();
		cache_anchor_list.add(item);
	}

	//主播列表
	public ArrayList<SMultiPKAnchorItem> anchor_list = null;
	public long update_ts = 0L;

	public SMultiPKAnchorListNotifyInfo() {
	}

	public SMultiPKAnchorListNotifyInfo(ArrayList<SMultiPKAnchorItem> anchor_list, long update_ts) {
		this.anchor_list = anchor_list;
		this.update_ts = update_ts;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		if (null != anchor_list) {
			stream.write(anchor_list, 0);
		}
		// update_ts is always written. On read it falls back to its current value when tag 1 is
		// missing.
		stream.write(update_ts, 1);
	}

	@Override
	public void readFrom(JceInputStream stream) {

		anchor_list = (ArrayList<SMultiPKAnchorItem>) stream.read(cache_anchor_list, 0, false);

		update_ts = stream.read(update_ts, 1, false);
	}
}
