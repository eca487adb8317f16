/*
 * Leave-room request whose only field, link_id, travels as JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 主播离开房间
 */
public final class SLeaveRoomReq extends JceStruct {

	public String link_id = "";

	public SLeaveRoomReq() {
	}

	public SLeaveRoomReq(String link_id) {
		this.link_id = link_id;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		// A null link_id writes nothing, so the reader finds no tag 0 and the body is empty.
		if (null != link_id) {
			stream.write(link_id, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream stream) {

		link_id = stream.readString(0, false);
	}
}
