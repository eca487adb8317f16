/*
 * Reply to a kick, returning the major and minor SMultiPKAnchorStatusInfo at JCE tags 0 and 1.
 * Either one may be null and is then not written, so readers treat both tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SKickAnchorRsp extends JceStruct {
	/**
	 * Shared templates from which readFrom learns the struct type at tags 0 and 1. They are not
	 * per-message data.
	 */
	static SMultiPKAnchorStatusInfo cache_major_status = new SMultiPKAnchorStatusInfo();
	static SMultiPKAnchorStatusInfo cache_minor_status = new SMultiPKAnchorStatusInfo();

	public SMultiPKAnchorStatusInfo major_status = null;
	public SMultiPKAnchorStatusInfo minor_status = null;

	public SKickAnchorRsp() {
	}

	public SKickAnchorRsp(SMultiPKAnchorStatusInfo major_status, SMultiPKAnchorStatusInfo minor_status) {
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
