/*
 * Reply to leaving a room, with major_status at tag 0 and minor_status at tag 1, both
 * SMultiPKAnchorStatusInfo. It has the same layout as the invite and kick replies, so the tag
 * numbers must stay aligned between writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLeaveRoomRsp extends JceStruct {
	/**
	 * Type templates for decoding the two nested status structs. One pair is shared by every
	 * instance.
	 */
	static SMultiPKAnchorStatusInfo cache_major_status = new SMultiPKAnchorStatusInfo();
	static SMultiPKAnchorStatusInfo cache_minor_status = new SMultiPKAnchorStatusInfo();

	public SMultiPKAnchorStatusInfo major_status = null;
	public SMultiPKAnchorStatusInfo minor_status = null;

	public SLeaveRoomRsp() {
	}

	public SLeaveRoomRsp(SMultiPKAnchorStatusInfo major_status, SMultiPKAnchorStatusInfo minor_status) {
		this.major_status = major_status;
		this.minor_status = minor_status;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		if (null != major_status) {
			stream.write(major_status, 0);
		}
		if (null != minor_status) {
			stream.write(minor_status, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream stream) {

		major_status = (SMultiPKAnchorStatusInfo) stream.read(cache_major_status, 0, false);

		minor_status = (SMultiPKAnchorStatusInfo) stream.read(cache_minor_status, 1, false);
	}
}
