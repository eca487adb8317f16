/*
 * Kick request that pairs a link id (tag 0) with one anchor id (tag 1).
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 主播踢人
 */
public final class SKickAnchorReq extends JceStruct {

	public String link_id = "";
	public long anchor_id = 0L;

	public SKickAnchorReq() {
	}

	public SKickAnchorReq(String link_id, long anchor_id) {
		this.link_id = link_id;
		this.anchor_id = anchor_id;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		if (null != link_id) {
			stream.write(link_id, 0);
		}
		// anchor_id is a primitive and is always written, even when 0. Only link_id can be left
		// out, by being null.
		stream.write(anchor_id, 1);
	}

	@Override
	public void readFrom(JceInputStream stream) {

		link_id = stream.readString(0, false);

		// Passing the current value as the default keeps it when tag 1 is absent, e.g. 0 on a
		// fresh object.
		anchor_id = stream.read(anchor_id, 1, false);
	}
}
