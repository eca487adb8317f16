/*
 * Reply holding two SMultiPKAnchorStatusInfo values, major_status at tag 0 and minor_status at tag
 * 1. Each is written only when non-null, and readFrom decodes each tag through its own static
 * template.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInviteMultiPKRsp extends JceStruct {
	/**
	 * Static templates tell the JCE reader which struct class to build for each tag. They are
	 * shared across all instances.
	 */
	static SMultiPKAnchorStatusInfo cache_major_status = new SMultiPKAnchorStatusInfo();
	static SMultiPKAnchorStatusInfo cache_minor_status = new SMultiPKAnchorStatusInfo();

	public SMultiPKAnchorStatusInfo major_status = null;
	public SMultiPKAnchorStatusInfo minor_status = null;

	public SInviteMultiPKRsp() {
	}

	public SInviteMultiPKRsp(SMultiPKAnchorStatusInfo major_status, SMultiPKAnchorStatusInfo minor_status) {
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
