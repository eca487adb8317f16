/*
 * Minimal anchor entry of id (tag 0) and display name (tag 1). It is the element type of the list
 * in SMultiPKAnchorListNotifyInfo.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 连麦主播信息
 */
public final class SMultiPKAnchorItem extends JceStruct {

	public long anchor_id = 0L;
	public String name = "";

	public SMultiPKAnchorItem() {
	}

	public SMultiPKAnchorItem(long anchor_id, String name) {
		this.anchor_id = anchor_id;
		this.name = name;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		// anchor_id always goes out. A null name drops only tag 1.
		stream.write(anchor_id, 0);
		if (null != name) {
			stream.write(name, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream stream) {

		anchor_id = stream.read(anchor_id, 0, false);

		name = stream.readString(1, false);
	}
}
